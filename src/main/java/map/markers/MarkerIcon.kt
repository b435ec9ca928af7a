/*
 * Wraps a map marker bitmap descriptor in one of three variants, plain, selectable with a
 * highlight flag, or highlighted, so callers can branch on the kind.
 */
package map.markers

import com.google.android.gms.maps.model.BitmapDescriptor

sealed class MarkerIcon(open val bitmapDescriptor: BitmapDescriptor) {
    class PlainMarkerIcon(override val bitmapDescriptor: BitmapDescriptor) : MarkerIcon(bitmapDescriptor)
    class SelectableMarkerIcon(
        override val bitmapDescriptor: BitmapDescriptor,
        val isHighlighted: Boolean
    ) : MarkerIcon(bitmapDescriptor)

    class HighlightedMarkerIcon(override val bitmapDescriptor: BitmapDescriptor) : MarkerIcon(bitmapDescriptor)
}
