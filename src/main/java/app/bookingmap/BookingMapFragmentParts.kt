/*
 * Gives BookingMapFragment read-only aliases over the map state, shop and marker types, and holds
 * fragment-side steps that shape the map's layout. A lifecycle callback measures the location info
 * sheet into an offset that the fragment reapplies through updateTranslation. The minimize step
 * moves the map view back into its saved parent before it posts the next action. The typealiases
 * let rendering code name the Java transition classes by their role.
 */
package app.bookingmap

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.privovik.common.event.Event
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.BookingMapAction
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.State.AppearanceState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment
import kotlin.jvm.internal.Ref
import kotlin.math.max
import map.markers.MapSuspendHelpers
import map.markers.ShopMapItem

// The names BookingMapFragment reads, over BookingMap.State as it stands.
internal val BookingMap.State.selectedShop: Shop? get() = focusedShop
internal val BookingMap.State.myLocationEnabled: Boolean get() = showCurrentLocation
internal val BookingMap.State.myLocationLoading: Boolean get() = geoLocationFetchIsInProgress
internal val BookingMap.State.moveCameraEvent: Event<LatLon>? get() = focusedGeoLocation
internal val AppearanceState.Expanding.parentViewEvent: Event<ViewGroup> get() = expandMap
internal val AppearanceState.Expanding.bounds: MapBounds get() = minimizedMapBoundsInWindow
internal val AppearanceState.Minimizing.boundsEvent: Event<MapBounds> get() = minimizeMap
internal val AppearanceState.PreloadingSnapshots.parentViewEvent: Event<ViewGroup> get() = preloadSnapshots
/**
 * Calls isProcessing() on each read, so it always reflects the current state object.
 */
internal val BookingMap.SearchThisAreaState.Visible.processing: Boolean get() = isProcessing()
internal val Shop.location: LatLon? get() = latLon
internal val ShopMapItem.posLatLng: LatLng get() = position

/**
 * Null when the fragment holds no back-pressed callback.
 */
internal fun BookingMapFragment.getBackPressedCallback(): OnBackPressedCallback? = onBackPressedCallback

/** The zoom from [zoom] up at which [shop] stands apart from any cluster. */
internal fun zoomToShowShop(manager: ClusterManager<ShopMapItem>, shop: Shop, zoom: Float): Float? =
    if (shop.latLon != null) MapSuspendHelpers.findSeparatingZoom(manager, shop, zoom) else null

// The render's names for the Java parts that do the work.
typealias SearchAreaInsetsListener = InsetsListener
/**
 * These aliases only rename the Java classes; no wrapping is added.
 */
typealias ExpandMapTransition = ReparentWithBounds
typealias PreloadSnapshotsAction = ParentViewMover
typealias MinimizeMapTransition = BoundsConsumer
typealias SettledAppearanceAction = VisibilityUpdater

/** Follows the location info sheet: its visible height becomes the info panel offset. */
class LocationInfoLifecycleCallbacks(
    private val fragment: BookingMapFragment,
    private val infoPanelOffset: Ref.ObjectRef<Int?>,
    private val insetOffset: Ref.ObjectRef<Int?>
) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Only the location info fragment is measured; every other fragment's view is ignored. The
     * layout listener is added once per created view and runs again on every layout change of that
     * view.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        if (f !is BookingMapLocationInfoFragment) return
        v.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val content = f.contentView
            val viewLocation = IntArray(2)
            val contentLocation = IntArray(2)
            // Both positions are taken in window coordinates, so their y values can be subtracted
            // directly.
            view.getLocationInWindow(viewLocation)
            content?.getLocationInWindow(contentLocation)
            // This is the part of the content lying above the sheet view's bottom edge. For
            // example, a view at y 1000 with height 800 has its bottom at 1800, and content
            // starting at y 1400 gives 400. Missing or hidden content gives 0, and a negative
            // result is clamped to 0.
            infoPanelOffset.element =
                if (content == null || !content.isShown) 0 else max(0, viewLocation[1] + view.height - contentLocation[1])
            // Both refs are passed, so the translation is recomputed from the current inset offset
            // together with the new panel offset.
            fragment.updateTranslation(insetOffset, infoPanelOffset)
        }
    }
}

/** Puts the map's view back into its minimized parent, then reports the minimizing done. */
fun BookingMapFragment.minimizeMap(bounds: MapBounds) {
    // requireView throws when the fragment has no view.
    val view = requireView()
    val parent = minimizedModeParentView
    // When no minimized parent is saved, the view stays where it is. Clearing the field after the
    // move means that a repeat call does not reparent the view again.
    if (parent != null) {
        view.removeFromParent()
        parent.addView(view)
        minimizedModeParentView = null
    }
    BookingMapFragment.clearMargins(binding.mapSnapshotContainer)
    setMapInteractionEnabled(false)
    animateTitleAndButton(false)
    animateCityName(true)
    // Posting defers the dispatch until after the current UI work, so the view has already been
    // reparented when the action is handled.
    view.post { dispatch(BookingMapAction.OnExpandClicked) }
}

/** True for the item of the state's selected shop. */
class SelectedShopPredicate(private val state: BookingMap.State) : (ShopMapItem) -> Boolean {
    /**
     * When no shop is focused, the right side is null, so no item with a non-null shop id matches.
     */
    override fun invoke(item: ShopMapItem): Boolean = item.shop.id == state.focusedShop?.id
}
