/*
 * Expands the map from its small on-screen bounds to full screen. It shows a bitmap of the small
 * map, reusing a cached one or capturing it, and moves the fragment's whole view into `container`.
 * It then pins the snapshot container to the old bounds with margins, takes or reuses a full-size
 * bitmap, and animates a value from 1 to 0 over 300 ms. The `minimizedSnapshot` and
 * `expandedSnapshot` fields are shared with `preloadMapSnapshots`, so after a preload both
 * captures here are skipped.
 */
package app.bookingmap

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import app.ui.effects.awaitLayoutChange
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.BookingMapAction
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import map.markers.awaitMapLoaded
import map.markers.awaitSnapshot
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

suspend fun BookingMapFragment.expandMapSnapshot(container: ViewGroup, bounds: MapBounds) {

    // A cached bitmap skips capture entirely; otherwise the map-load wait is capped at 50 ms and a
    // snapshot is requested even if that times out.
    if (minimizedSnapshot == null) {
        withTimeoutOrNull(50) {
            googleMap?.awaitMapLoaded()
        }
        minimizedSnapshot = googleMap?.awaitSnapshot()
    }

    binding.mapSnapshotImage.setImageBitmap(minimizedSnapshot)
    updateSnapshotVisibility(false)

    // Move the fragment's view to another parent
    val fragmentView: View = requireView()
    val currentFragmentParent: ViewGroup = fragmentView.parent as ViewGroup
    // Remembers the original parent in the fragment's `minimizedModeParentView` field before the
    // view is detached.
    minimizedModeParentView = currentFragmentParent

    fragmentView.removeFromParent()
    container.addView(fragmentView)

    // Root size is read after reparenting, and the margins turn the bounds into insets from each
    // edge. For example, width 1080 and `bounds.right` 1000 give `endMargin` 80.
    val height: Int = fragmentView.rootView.height
    val width: Int = fragmentView.rootView.width

    val endMargin: Int = width - bounds.right
    val startMargin: Int = bounds.left
    val endBottom: Int = height - bounds.bottom
    val startTop: Int = bounds.top

    var mapLayoutParams = binding.mapSnapshotContainer.layoutParams as FrameLayout.LayoutParams
    mapLayoutParams.marginStart = startMargin
    mapLayoutParams.marginEnd = endMargin
    mapLayoutParams.topMargin = startTop
    mapLayoutParams.bottomMargin = endBottom
    binding.mapSnapshotContainer.setLayoutParams(mapLayoutParams)

    // Waits for the map view to lay out in its new parent so the full-size bitmap matches the new
    // size.
    awaitLayoutChange(binding.googleMapView)
    if (expandedSnapshot == null) {
        withTimeoutOrNull(200) {
            googleMap?.awaitMapLoaded()
        }
        expandedSnapshot = googleMap?.awaitSnapshot()
    }
    binding.mapSnapshotImage.setImageBitmap(expandedSnapshot)
    // This is a mutable flag, starting true, that is shared with the update listener across
    // frames.
    val isVisible = Ref.BooleanRef()
    isVisible.element = true
    val mapAnimator = ValueAnimator.ofFloat(1f, 0f)
    mapAnimator.duration = 300
    mapAnimator.interpolator = interpolator
    // The update listener receives the four starting margins alongside the animated value.
    mapAnimator.addUpdateListener(ExpandMapUpdateListener(this, isVisible, startMargin, endMargin, startTop, endBottom))
    mapAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator) {}

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}

        override fun onAnimationStart(p0: Animator) {
            setMapInteractionEnabled(true)
            animateCityName(false)
        }
    })
    mapAnimator.addListener(object : Animator.AnimatorListener {
        // Only after the animation ends are the title and button animated, the close action
        // dispatched and snapshot visibility switched back.
        override fun onAnimationEnd(p0: Animator) {
            animateTitleAndButton(true)
            dispatch(BookingMapAction.OnCloseClicked)
            updateSnapshotVisibility(true)
        }

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}

        override fun onAnimationStart(p0: Animator) {}
    })
    mapAnimator.start()
}
