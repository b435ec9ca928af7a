/*
 * Captures both snapshots ahead of expansion. It takes the minimized bitmap, moves only the map
 * view into `container`, waits for layout, and takes the expanded bitmap. It then returns the map
 * view to its original parent and clears `minimizedModeParentView`. Filling the cached fields lets
 * `expandMapSnapshot` skip its own captures. Each map-load wait is capped at 800 ms.
 */
package app.bookingmap

import android.view.ViewGroup
import app.ui.effects.awaitLayoutChange
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.BookingMapAction
import map.markers.awaitMapLoaded
import map.markers.awaitSnapshot
import kotlinx.coroutines.withTimeoutOrNull

suspend fun BookingMapFragment.preloadMapSnapshots(container: ViewGroup) {
    withTimeoutOrNull(800) {
        googleMap?.awaitMapLoaded()
    }
    minimizedSnapshot = googleMap?.awaitSnapshot()
    binding.mapSnapshotImage.setImageBitmap(minimizedSnapshot)
    updateSnapshotVisibility(false)

    // Move the map view to another parent
    val currentFragmentParent: ViewGroup = binding.googleMapView.parent as ViewGroup
    minimizedModeParentView = currentFragmentParent
    // The index is recorded before removal so the map view returns to the same position among its
    // siblings.
    val fragmentViewIndex: Int = minimizedModeParentView!!.indexOfChild(binding.googleMapView)

    binding.googleMapView.removeFromParent()
    container.addView(binding.googleMapView)

    awaitLayoutChange(binding.googleMapView)

    withTimeoutOrNull(800) {
        googleMap?.awaitMapLoaded()
    }
    expandedSnapshot = googleMap?.awaitSnapshot()

    // Move the map view back to the original parent
    binding.googleMapView.removeFromParent()
    minimizedModeParentView?.addView(binding.googleMapView, fragmentViewIndex)
    minimizedModeParentView = null

    withTimeoutOrNull(800) {
        googleMap?.awaitMapLoaded()
    }
    updateSnapshotVisibility(true)
    // This is dispatched only after the map view is back in place and snapshot visibility is
    // restored.
    dispatch(BookingMapAction.OnLocationPermissionRequested)
}
