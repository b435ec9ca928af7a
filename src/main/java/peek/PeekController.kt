package peek

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.layout.measure.ItemPlacement
import app.layout.measure.LayoutInfo
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import sheet.ClosedAppearance
import kotlin.math.abs

/**
 * Sizes the sheet by its appearances: the pending appearance becomes current on the next measure,
 * the sheet gets the height that appearance allows, and listeners hear of the change. Closing
 * (ClosedAppearance) hides the sheet.
 */
class PeekController<V : ViewGroup>(
    val behavior: SquireBottomSheetBehavior<V>,
    private val getPreviousState: () -> Int,
    private val getCurrentState: () -> Int,
    private val getFallbackPeekHeight: () -> Int,
) {

    data class SnapPoint(val parentHeight: Int, val collapsedOffset: Int, val expandedOffset: Int)

    enum class FlingCase { Settle, Release }

    var appearances: List<ItemPlacement> = emptyList()

    var currentAppearance: ItemPlacement? = null

    var pendingAppearance: ItemPlacement? = null
        set(value) {
            field = value
            if (value === ClosedAppearance) {
                behavior.hide()
            }
        }

    var wasCalledOnRestoreInstanceState = false

    private var layoutInfo: LayoutInfo? = null

    /** Set when an appearance is applied to a hidden sheet: it shows once no longer postponed. */
    private var revealPending = false

    /** Makes the current appearance pending again, so the next measure applies it anew. */
    fun reset() {
        if (pendingAppearance == null) {
            pendingAppearance = currentAppearance
        }
        currentAppearance = null
    }

    fun onMeasureChild(
        parent: CoordinatorLayout,
        child: V,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        isPeekStateSliding: Boolean,
    ): Boolean {
        val appearance = pendingAppearance ?: currentAppearance
        if (!isPeekStateSliding || appearance == null) return false
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0)
        val insets = ViewCompat.getRootWindowInsets(parent)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val info = LayoutInfo(
            View.MeasureSpec.getSize(parentHeightMeasureSpec),
            insets?.top ?: 0,
            insets?.bottom ?: 0,
            0,
            child.measuredHeight,
        )
        layoutInfo = info
        // The sheet shows as much as its appearance reserves at the bottom: all of a hidden one's is below the screen.
        val height = minOf(appearance.clampHeight(info), appearance.getBottomReserve(info)).coerceAtLeast(0)
        child.measure(
            View.MeasureSpec.makeMeasureSpec(child.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        if (appearance !== currentAppearance) {
            val reversed = currentAppearance?.let { appearances.indexOf(it) > appearances.indexOf(appearance) } ?: false
            currentAppearance = appearance
            pendingAppearance = null
            revealPending = appearance !== ClosedAppearance && getCurrentState() == MaterialBottomSheetBehavior.STATE_HIDDEN
            behavior.appearanceListeners.toList().forEach { it.onAppearanceChanged(appearance, reversed) }
        }
        // A hidden sheet whose enter transition is no longer held back shows in its appearance.
        if (revealPending && !behavior.postponeEnterTransition) {
            revealPending = false
            child.post {
                if (behavior.state == MaterialBottomSheetBehavior.STATE_HIDDEN) behavior.setState(MaterialBottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        return true
    }

    /**
     * With several appearances, the one whose reserved height is nearest to the visible height at
     * [top] becomes current.
     */
    fun snapToClosestPoint(top: Int) {
        val info = layoutInfo ?: return
        if (appearances.size < 2) return
        val visible = info.parentHeight - top
        val closest = appearances.minByOrNull { abs(it.getBottomReserve(info) - visible) } ?: return
        if (closest !== currentAppearance && getCurrentState() != MaterialBottomSheetBehavior.STATE_DRAGGING) {
            currentAppearance = closest
            behavior.appearanceListeners.toList().forEach { it.onAppearanceChanged(closest, false) }
        }
    }

    /**
     * Settles the sheet after a fling or release: a fast downward release hides a hideable sheet,
     * anything else returns it to the collapsed offset of its appearance. Always handled.
     */
    fun handleFling(bottomSheet: View, verticalVelocity: Float, expectedCases: FlingCase): Boolean {
        val hide = expectedCases == FlingCase.Release && behavior.hideable &&
            verticalVelocity > behavior.maxVelocity / 4
        val target = if (hide) MaterialBottomSheetBehavior.STATE_HIDDEN else MaterialBottomSheetBehavior.STATE_COLLAPSED
        behavior.settleTo(bottomSheet, target)
        return true
    }
}
