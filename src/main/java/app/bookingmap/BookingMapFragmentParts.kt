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
internal val BookingMap.SearchThisAreaState.Visible.processing: Boolean get() = isProcessing()
internal val Shop.location: LatLon? get() = latLon
internal val ShopMapItem.posLatLng: LatLng get() = position

internal fun BookingMapFragment.getBackPressedCallback(): OnBackPressedCallback? = onBackPressedCallback

/** The zoom that shows [shop] on its own: [zoom] for a shop with a location, none otherwise. */
internal fun zoomToShowShop(manager: ClusterManager<ShopMapItem>, shop: Shop, zoom: Float): Float? =
    if (shop.latLon != null) zoom else null

/** Keeps the bottom system inset, then lifts the search container above it or the info panel. */
class SearchAreaInsetsListener(
    private val fragment: BookingMapFragment,
    private val insetOffset: Ref.ObjectRef<Int?>,
    private val infoPanelOffset: Ref.ObjectRef<Int?>
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insetOffset.element = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        fragment.updateTranslation(insetOffset, infoPanelOffset)
        return insets
    }
}

/** Follows the location info sheet: its visible height becomes the info panel offset. */
class LocationInfoLifecycleCallbacks(
    private val fragment: BookingMapFragment,
    private val infoPanelOffset: Ref.ObjectRef<Int?>,
    private val insetOffset: Ref.ObjectRef<Int?>
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        if (f !is BookingMapLocationInfoFragment) return
        v.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val content = f.contentView
            val viewLocation = IntArray(2)
            val contentLocation = IntArray(2)
            view.getLocationInWindow(viewLocation)
            content?.getLocationInWindow(contentLocation)
            infoPanelOffset.element =
                if (content == null || !content.isShown) 0 else max(0, viewLocation[1] + view.height - contentLocation[1])
            fragment.updateTranslation(insetOffset, infoPanelOffset)
        }
    }
}

/** Moves the map's view into the full-screen parent, then reports the expansion done. */
class ExpandMapTransition(private val fragment: BookingMapFragment) : (ViewGroup, MapBounds) -> Unit {
    override fun invoke(parent: ViewGroup, bounds: MapBounds) {
        val view = fragment.requireView()
        fragment.minimizedModeParentView = view.parent as? ViewGroup
        view.removeFromParent()
        parent.addView(view)
        fragment.setMapInteractionEnabled(true)
        fragment.animateCityName(false)
        fragment.animateTitleAndButton(true)
        view.post { fragment.dispatch(BookingMapAction.OnCloseClicked) }
    }
}

/** Puts the map's view back into its minimized parent, then reports the minimizing done. */
class MinimizeMapTransition(private val fragment: BookingMapFragment) : (MapBounds) -> Unit {
    override fun invoke(bounds: MapBounds) {
        val view = fragment.requireView()
        val parent = fragment.minimizedModeParentView
        if (parent != null) {
            view.removeFromParent()
            parent.addView(view)
            fragment.minimizedModeParentView = null
        }
        BookingMapFragment.clearMargins(fragment.binding.mapSnapshotContainer)
        fragment.setMapInteractionEnabled(false)
        fragment.animateTitleAndButton(false)
        fragment.animateCityName(true)
        view.post { fragment.dispatch(BookingMapAction.OnExpandClicked) }
    }
}

/** Preloading ends with the map shown where it is, which returns the state to Minimized. */
class PreloadSnapshotsAction(private val fragment: BookingMapFragment) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        fragment.updateSnapshotVisibility(true)
        fragment.requireView().post { fragment.dispatch(BookingMapAction.OnLocationPermissionRequested) }
    }
}

/** A settled appearance: the expanded map is interactive with its title, the minimized one shows the city. */
class SettledAppearanceAction(
    private val fragment: BookingMapFragment,
    private val state: BookingMap.State
) : () -> Unit {
    override fun invoke() {
        val expanded = state.appearanceState is AppearanceState.Expanded
        fragment.updateSnapshotVisibility(true)
        fragment.setMapInteractionEnabled(expanded)
        fragment.animateCityName(!expanded)
        fragment.animateTitleAndButton(expanded)
        fragment.animateSearchContainer(expanded)
    }
}

/** True for the item of the state's selected shop. */
class SelectedShopPredicate(private val state: BookingMap.State) : (ShopMapItem) -> Boolean {
    override fun invoke(item: ShopMapItem): Boolean = item.shop.id == state.focusedShop?.id
}
