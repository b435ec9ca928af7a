/*
 * Shows the booking flow's map screen: a Google MapView with shop markers grouped by a
 * ClusterManager, a city label, a "search this area" control and a child fragment with location
 * info. onViewCreated wires the listeners, adds the info fragment once and drives the MapView
 * lifecycle by hand. render turns each BookingMap.State into view changes, runs the expand,
 * minimize, slide-down or snapshot-preload transition, and rebuilds markers or moves the camera
 * only when the shop set, the selection or a requested center changed. previousState carries the
 * last rendered state between render calls. onDestroyView tears the map down and drops the map
 * references.
 */
package app.bookingmap

import android.animation.LayoutTransition
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.removeFromParent
import androidx.core.view.isVisible
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.databinding.FragmentBookingMapBinding
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.SearchThisAreaState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.State.AppearanceState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMapViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment
import com.privovik.squireui.buttons.CircleIconButton
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import app.debug.actions.ForwardingCallback
import app.fragment.delegates.ClickDispatcher
import app.fragments.TransitionAnim
import app.reschedule.ViewClickHandler
import app.splash.FragmentClickListener
import app.viewmodel.ScopedViewModelFactory
import app.viewbinding.viewBinding
import map.markers.CancelCallbackAdapter
import map.markers.ClusterClickListener
import map.markers.ShopClusterRenderer
import map.markers.ShopMapItem
import toothpick.config.Module
import ui.insets.InsetsHelper
import kotlin.jvm.internal.Ref
import kotlin.math.max

class BookingMapFragment : EffektFragment<BookingMap.State, BookingMap.BookingMapAction, BookingMap.Deps>(
    R.layout.fragment_booking_map
) {
    /**
     * Built on first access with no locking, from a factory that reads this fragment's scope, so
     * scope must already exist when presenter is first read.
     */
    private val bookingMapViewModel: BookingMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        android.support.v4.media.b_2.f(this, ScopedViewModelFactory(scope, this), BookingMapViewModel::class.java)
    }

    /**
     * Stays null until assigned elsewhere; every use in this class checks it for null first.
     */
    @JvmField var googleMap: GoogleMap? = null

    val binding: FragmentBookingMapBinding by viewBinding { fragment ->
        FragmentBookingMapBinding.bind(fragment.requireView())
    }

    var args: BookingMapArgs by FragmentArgumentDelegate()

    var minimizedModeParentView: ViewGroup? by androidx.activity.s_2.r0(this, null, { null }, 3)

    /**
     * Null before it is assigned and after onDestroyView; render and setMapInteractionEnabled
     * reach it only through safe calls, so in those windows they skip marker work.
     */
    @JvmField var clusterManager: ClusterManager<ShopMapItem>? = null

    @JvmField var markerManager: ShopClusterRenderer? = null

    var minimizedSnapshot: Bitmap? by androidx.activity.s_2.r0(this, null, { null }, 3)

    var expandedSnapshot: Bitmap? by androidx.activity.s_2.r0(this, null, { null }, 3)

    /**
     * While false, render skips the my-location layer, the location button state and all marker
     * and camera work.
     */
    @JvmField var isMapReady = false

    /**
     * Used only to detect a change of selected shop. On the first render it is null, so a non-null
     * selection then counts as a change.
     */
    var previousState: BookingMap.State? = null

    private var locationInfoCallbacks: LocationInfoLifecycleCallbacks? = null

    /**
     * Returned as scopeInitializer; when invoked it dispatches BookingMapAction.OnBackPressed.
     */
    private val onLoadedCallback: () -> Unit = { dispatch(BookingMap.BookingMapAction.OnBackPressed) }

    /**
     * Cubic Bézier easing from (0,0) to (1,1) with control points (0.13, 0) and (0.11, 1).
     */
    @JvmField val interpolator: PathInterpolator = PathInterpolator(0.13f, 0.0f, 0.11f, 1f)

    private val clusterClickListener = MarkerClickListener(this)

    private val clusterSelectListener = CameraCenterListener(this)

    @JvmField val markerRenderer = ForwardingCallback(this, 2)

    /**
     * Receives cluster, item and marker clicks while map interaction is disabled; see
     * setMapInteractionEnabled.
     */
    private val clusterDefaultListener = ClusterClickListener(markerRenderer)

    /**
     * The getter builds a new array on each read, holding one BookingMapModule bound to this
     * fragment.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + BookingMapModule(this)

    override val scopeInitializer: (() -> Unit)?
        get() = onLoadedCallback

    override val defaultConfig: TransitionAnim? = null

    override val presenter: BookingMapViewModel
        get() = bookingMapViewModel

    /**
     * Fades the container to alpha 1 or 0 over 200 ms. The same visible flag goes to both the
     * start and the end runnable, so each can act on the direction of the fade.
     */
    internal fun animateSearchContainer(visible: Boolean) {
        val searchContainer = binding.containerSearchThisArea
        val alpha = if (visible) 1.0f else 0.0f
        searchContainer.animate()
            .alpha(alpha)
            .setDuration(200)
            .withStartAction(ShowViewRunnable(visible, searchContainer))
            .withEndAction(HideViewRunnable(visible, searchContainer))
            .start()
    }

    /**
     * Lifts the container by the larger of the two offsets, with null read as 0. For example, an
     * inset offset of 24 and a panel offset of 180 give translationY = -180, and both null give 0.
     */
    fun updateTranslation(insetOffset: Ref.ObjectRef<Int?>, infoPanelOffset: Ref.ObjectRef<Int?>) {
        val searchContainer: FrameLayout = binding.containerSearchThisArea
        val first = insetOffset.element ?: 0
        val second = infoPanelOffset.element ?: 0
        searchContainer.translationY = -max(first, second).toFloat()
    }

    /**
     * The map view stays laid out and only turns transparent while the snapshot image covers it.
     */
    internal fun updateSnapshotVisibility(mapVisible: Boolean) {
        binding.mapSnapshotImage.visibility = if (!mapVisible) View.VISIBLE else View.GONE
        binding.googleMapView.alpha = if (mapVisible) 1.0f else 0.0f
    }

    internal fun animateCityName(visible: Boolean) {
        binding.cityName.animate()
            .alpha(if (visible) 1.0f else 0.0f)
            .setDuration(200L)
            .start()
    }

    /**
     * The title and the close button fade together in the same direction over 200 ms.
     */
    internal fun animateTitleAndButton(visible: Boolean) {
        binding.expandedTitle.animate()
            .alpha(if (visible) 1.0f else 0.0f)
            .setDuration(200L)
            .start()
        binding.expandedCloseButton.animate()
            .alpha(if (!visible) 0.0f else 1.0f)
            .setDuration(200L)
            .start()
    }

    /**
     * Turns map interaction on or off in three steps: the focused marker's icon, the map gestures,
     * and the click routing. The first step runs only when the highlight flag actually changes, so
     * repeated calls with the same value don't rebuild the icon.
     */
    fun setMapInteractionEnabled(enabled: Boolean) {
        val renderer = markerManager
        if (renderer != null && renderer.highlightEnabled != enabled) {
            renderer.highlightEnabled = enabled
            // Only the first focused item is refreshed. Its new icon is highlighted exactly when
            // highlighting is now enabled, because focused is already true.
            val focusedItem = renderer.clusterManager.algorithm?.items?.firstOrNull { it.focused }
            if (focusedItem != null) {
                val highlighted = renderer.highlightEnabled && focusedItem.focused
                val icon = renderer.shopIconFactory.createMarkerIcon(renderer.context, focusedItem.shop, highlighted)
                renderer.getMarker(focusedItem)?.setIcon(icon.bitmapDescriptor)
            }
        }
        val map = googleMap
        if (map != null) {
            val uiSettings = map.uiSettings
            uiSettings.isZoomGesturesEnabled = enabled
            uiSettings.isCompassEnabled = enabled
            uiSettings.isScrollGesturesEnabled = enabled
            uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = enabled
        }
        // When enabled, cluster clicks go to clusterSelectListener, item clicks go to
        // clusterClickListener, and marker clicks go to the ClusterManager, which passes them on.
        // When disabled, all three go to clusterDefaultListener.
        clusterManager?.setOnClusterClickListener(if (enabled) clusterSelectListener else clusterDefaultListener)
        clusterManager?.setOnClusterItemClickListener(if (enabled) clusterClickListener else clusterDefaultListener)
        googleMap?.setOnMarkerClickListener(if (enabled) clusterManager else clusterDefaultListener)
    }

    /**
     * Runs before super.onDestroyView() because the binding is built from requireView(). The
     * MapView is detached and then paused and destroyed, matching the onCreate and onResume calls
     * in onViewCreated.
     */
    override fun onDestroyView() {
        with(binding.googleMapView) {
            removeFromParent()
            onPause()
            onDestroy()
        }
        clusterManager?.clearItems()
        clusterManager = null
        markerManager = null
        // Unregisters the callbacks added in onViewCreated, so a recreated view doesn't leave a
        // second set registered.
        locationInfoCallbacks?.let { childFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        locationInfoCallbacks = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two holders are shared by the insets listener and the child lifecycle callbacks,
        // so an offset written by either one is seen when updateTranslation combines them.
        val insetOffset = Ref.ObjectRef<Int?>()
        val infoPanelOffset = Ref.ObjectRef<Int?>()
        val searchContainer = binding.containerSearchThisArea
        InsetsHelper.doOnApplyInsets(searchContainer, SearchAreaInsetsListener(this, insetOffset, infoPanelOffset))
        val fragmentManager = childFragmentManager
        val callbacks = LocationInfoLifecycleCallbacks(this, infoPanelOffset, insetOffset)
        locationInfoCallbacks = callbacks
        // Passing false limits the callbacks to fragments directly in childFragmentManager, not
        // their descendants.
        fragmentManager.registerFragmentLifecycleCallbacks(
            callbacks,
            false
        )
        val containerId = binding.aboutLocationContainer.id
        // After recreation the FragmentManager may already have restored the info fragment, and
        // this check keeps a second copy from being added.
        if (fragmentManager.findFragmentById(containerId) == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(containerId, BookingMapLocationInfoFragment())
            transaction.commit()
        }
        binding.expandedCloseButton.setOnClickListener(ClickDispatcher(this, 10))
        binding.searchThisArea.setOnClickListener(ViewClickHandler(this, 8))
        binding.mapMyLocationButton.setOnClickListener(FragmentClickListener(this, 10))
        binding.mapSnapshotImage.clipToOutline = true
        val mapView = binding.googleMapView
        // The MapView lifecycle is driven here rather than following the fragment's: it is created
        // with no saved bundle, so no earlier map state is restored, and it is resumed right away.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.findViewWithTag<View>("GoogleWatermark")?.isVisible = false
        mapView.getMapAsync(MapReadyCallback(this))
        // Back handling starts disabled; render enables it for every appearance except Minimized.
        getBackPressedCallback()?.isEnabled = false
    }

    /**
     * Applies the appearance transition first, then the city label, then (once the map is ready)
     * the location layer, markers and camera, then the search control and back handling. It
     * records the state last.
     */
    override fun render(state: BookingMap.State) {
        // All five actions are built on every render, but only the one matching the current
        // appearance is invoked.
        val expandMap = ExpandMapTransition(this)
        val preloadSnapshots = PreloadSnapshotsAction(this)
        val minimizeMap = MinimizeMapTransition(this)
        val slideDown = HideAnimator(this)
        val applySettledAppearance = SettledAppearanceAction(this, state)
        when (val appearance = state.appearanceState) {
            is AppearanceState.Expanding -> {
                // When the event yields null, no expand is started for this render.
                val parentView = appearance.parentViewEvent.getContentIfNotHandled()
                if (parentView != null) {
                    expandMap(parentView, appearance.bounds)
                }
            }
            is AppearanceState.Minimizing -> {
                val bounds = appearance.boundsEvent.getContentIfNotHandled()
                if (bounds != null) {
                    minimizeMap(bounds)
                }
            }
            is AppearanceState.SlidingDown -> slideDown()
            is AppearanceState.PreloadingSnapshots -> {
                val parentView = appearance.parentViewEvent.getContentIfNotHandled()
                if (parentView != null) {
                    preloadSnapshots(parentView)
                }
            }
            else -> applySettledAppearance()
        }

        // The city comes from the selected shop, or else from the first shop; with no selection
        // and no shops the label text becomes null.
        val cityShop = state.selectedShop ?: state.shops.firstOrNull()
        binding.cityName.text = cityShop?.address?.city

        if (isMapReady) {
            googleMap?.let { map ->
                val myLocationEnabled = state.myLocationEnabled
                // Compared before setting, so the setter is called only on a change. Any exception
                // it throws is caught and dropped.
                if (map.isMyLocationEnabled != myLocationEnabled) {
                    try {
                        map.isMyLocationEnabled = myLocationEnabled
                    } catch (e: Exception) {
                        // Failing to toggle the location layer is ignored.
                    }
                }
            }
            binding.mapMyLocationButton.state =
                if (state.myLocationLoading) CircleIconButton.CircleButtonState.Processing else CircleIconButton.CircleButtonState.Idle

            // Shop sets are compared by id, ignoring order. Shown {1, 2} against shops [2, 1] is
            // no change; against [1, 2, 3] it is a change.
            val shownShopIds = clusterManager?.algorithm?.items?.map { it.shop.id }?.toSet() ?: emptySet()
            val shopsChanged = shownShopIds != state.shops.map { it.id }.toSet()
            val selectionChanged = previousState?.selectedShop?.id != state.selectedShop?.id
            // The event is read here, before the change checks, so a pending camera request is
            // taken even when shops and selection are unchanged.
            val requestedCenter: LatLon? = state.moveCameraEvent?.getContentIfNotHandled()
            if (shopsChanged || selectionChanged || requestedCenter != null) {
                if (shopsChanged) {
                    clusterManager?.clearItems()
                    // Rebuilds every marker from scratch and marks the selected shop as focused.
                    // Shops without a location get no marker.
                    for (shop in state.shops) {
                        val selected = shop.id == state.selectedShop?.id
                        val manager = clusterManager
                        val location = shop.location
                        if (manager == null || location == null) {
                            continue
                        }
                        manager.addItem(ShopMapItem(LatLng(location.lat, location.lon), shop, selected))
                    }
                    clusterManager?.cluster()
                } else if (selectionChanged) {
                    // Replaces the previously focused item with an unfocused copy, removes the
                    // first item matching SelectedShopPredicate, and adds a focused item for the
                    // new selection. The result is a single focused marker without rebuilding the
                    // others.
                    val previouslySelected = clusterManager?.algorithm?.items?.firstOrNull { it.focused }
                    if (previouslySelected != null) {
                        clusterManager?.removeItem(previouslySelected)
                        val deselected = ShopMapItem(previouslySelected.posLatLng, previouslySelected.shop, false)
                        clusterManager?.addItem(deselected)
                    }
                    val manager = clusterManager
                    if (manager != null) {
                        val isSelectedShop = SelectedShopPredicate(state)
                        val selectedItem = manager.algorithm?.items?.firstOrNull { isSelectedShop(it) }
                        if (selectedItem != null) {
                            manager.removeItem(selectedItem)
                        }
                    }
                    val selectedShop = state.selectedShop
                    val selectedLocation = selectedShop?.location
                    if (selectedShop != null && selectedLocation != null) {
                        val selectedItem = ShopMapItem(LatLng(selectedLocation.lat, selectedLocation.lon), selectedShop, true)
                        clusterManager?.addItem(selectedItem)
                    }
                    clusterManager?.cluster()
                }

                // A missing clusterManager or marker collection counts as not empty.
                val markersEmpty = clusterManager?.markerCollection?.markers?.isEmpty() ?: false
                if (markersEmpty || shopsChanged || (selectionChanged && state.selectedShop != null) || requestedCenter != null) {
                    // With markers present, the focus is the selected shop; with no selection, it
                    // is the first shop unless a center was requested, in which case it is null.
                    // With no markers, it is always the first shop.
                    val focusShop = if (!markersEmpty) {
                        state.selectedShop ?: if (requestedCenter == null) state.shops.firstOrNull() else null
                    } else {
                        state.shops.firstOrNull()
                    }
                    val currentMap = googleMap
                    if (currentMap != null) {
                        val manager = clusterManager
                        // 0: move instantly, 1: animate, 2: animate over 300 ms
                        val cameraMove = when (state.appearanceState) {
                            is AppearanceState.Minimized,
                            is AppearanceState.ExpandingRequested -> 0
                            is AppearanceState.Expanding,
                            is AppearanceState.Expanded,
                            is AppearanceState.Minimizing,
                            is AppearanceState.SlidingDown -> 1
                            is AppearanceState.PreloadingSnapshotsRequested,
                            is AppearanceState.PreloadingSnapshots -> 0
                        }
                        val onCameraMoved = ResetSelection(this)
                        // A zoom is computed only when there is both a shop to focus and a cluster
                        // manager; otherwise the camera moves with its zoom unchanged.
                        val newZoom: Float? = if (focusShop == null || manager == null) {
                            null
                        } else {
                            zoomToShowShop(manager, focusShop, 10.0f)
                        }
                        // The center is taken from the requested center first, then the focused
                        // shop's location, then the first clustered item's shop location. If none
                        // is available the camera doesn't move.
                        val newMapCenter: LatLon? = requestedCenter
                            ?: focusShop?.location
                            ?: manager?.algorithm?.items?.firstOrNull()?.shop?.location
                        if (newMapCenter != null) {
                            val update: CameraUpdate = when {
                                newZoom == null -> CameraUpdateFactory.newLatLng(LatLng(newMapCenter.lat, newMapCenter.lon))
                                else -> CameraUpdateFactory.newLatLngZoom(LatLng(newMapCenter.lat, newMapCenter.lon), newZoom)
                            }
                            val callback = CancelCallbackAdapter(onCameraMoved)
                            when (cameraMove) {
                                0 -> {
                                    // An instant move has no completion callback, so onFinish is
                                    // called directly. ResetSelection then runs the same way as it
                                    // does after an animated move.
                                    currentMap.moveCamera(update)
                                    callback.onFinish()
                                }
                                1 -> currentMap.animateCamera(update, callback)
                                2 -> currentMap.animateCamera(update, 300, callback)
                            }
                        }
                    }
                }
            }
        }

        // HiddenAlways and Hidden both collapse to Hidden, so the view treats them alike.
        val searchThisArea = when (val searchState = state.searchThisAreaState) {
            is SearchThisAreaState.HiddenAlways -> SearchThisAreaAppearance.Hidden
            is SearchThisAreaState.Hidden -> SearchThisAreaAppearance.Hidden
            is SearchThisAreaState.Visible -> SearchThisAreaAppearance.Visible(searchState.processing)
        }
        when (searchThisArea) {
            is SearchThisAreaAppearance.Hidden -> {
                // Fades out only a visible control, over 250 ms, and sets it to GONE when the fade
                // ends. The layout transition is removed first so it doesn't also animate the
                // change.
                with(binding.searchThisArea) {
                    if (visibility == View.VISIBLE) {
                        layoutTransition = null
                        binding.searchThisArea.animate()
                            .alpha(0.0f)
                            .setDuration(250L)
                            .withEndAction { visibility = View.GONE }
                            .start()
                    }
                }
            }
            is SearchThisAreaAppearance.Visible -> {
                with(binding.searchThisArea) {
                    // A GONE control is made visible and faded in. An already visible one gets a
                    // LayoutTransition, so swapping the progress and text children animates.
                    if (visibility == View.GONE) {
                        layoutTransition = null
                        visibility = View.VISIBLE
                        binding.searchThisArea.animate().alpha(1.0f).setDuration(250L).start()
                    } else {
                        layoutTransition = LayoutTransition()
                    }
                }
                // While processing, the progress replaces the text and the control is disabled, so
                // a second tap can't start another search.
                binding.searchThisAreaProgress.visibility =
                    if (searchThisArea.processing) View.VISIBLE else View.GONE
                binding.searchThisAreaText.visibility =
                    if (!searchThisArea.processing) View.VISIBLE else View.GONE
                binding.searchThisArea.isEnabled = !searchThisArea.processing
            }
        }

        val backPressedCallback = getBackPressedCallback()
        if (backPressedCallback != null) {
            // Back is handled by this fragment in every appearance except Minimized.
            backPressedCallback.isEnabled = when (state.appearanceState) {
                is AppearanceState.Minimized -> false
                is AppearanceState.ExpandingRequested,
                is AppearanceState.Expanding,
                is AppearanceState.Expanded,
                is AppearanceState.Minimizing,
                is AppearanceState.SlidingDown,
                is AppearanceState.PreloadingSnapshotsRequested,
                is AppearanceState.PreloadingSnapshots -> true
            }
        }
        // Saved last, so the next render compares its selection against this one.
        previousState = state
    }

    /**
     * The view-level form of SearchThisAreaState, with the two hidden cases merged.
     */
    sealed class SearchThisAreaAppearance {
        object Hidden : SearchThisAreaAppearance()

        data class Visible(val processing: Boolean) : SearchThisAreaAppearance()
    }

    companion object {
        @JvmStatic
        internal fun clearMargins(view: FrameLayout) {
            // The cast throws if the view's layout params are not MarginLayoutParams. Setting
            // layoutParams again makes the view re-lay out with all four margins at zero.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            lp.marginEnd = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            view.layoutParams = lp
        }

        /** The fragment's own updateTranslation, for its listeners written in Java. */
        @JvmStatic
        fun updateTranslation(fragment: BookingMapFragment, insetOffset: Ref.ObjectRef<Int?>, infoPanelOffset: Ref.ObjectRef<Int?>) =
            fragment.updateTranslation(insetOffset, infoPanelOffset)

        /** The fragment's own animateCityName, for its listeners written in Java. */
        @JvmStatic
        fun animateCityName(fragment: BookingMapFragment, visible: Boolean) = fragment.animateCityName(visible)
    }
}
