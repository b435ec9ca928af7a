package com.privovik.squire.screens.booking_flow_v3.cart

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.binding3.CartBindingHeader
import app.bottomsheet.CornerStyle
import app.layout.measure.DefaultItemPlacement
import app.layout.measure.ExpandedBottomSheetAppearance
import app.layout.measure.ItemPlacement
import app.layout.measure.StaticBottomSheetAppearance
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import java.util.WeakHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import sheetoffsets.SheetOffset
import sheetstates.SheetState

/**
 * The cart sheet's positions and how it moves between them: hidden, minimized (a peek), short
 * (the content's height), full (below the top offset) and expanded (the whole screen). The
 * callbacks hear of each position the sheet settles in, of the slide between two, and of hiding.
 */
class BookingCartUIHelperBehaviour(
    val behavior: NestedScrollingBottomSheetBehavior<FrameLayout>,
    private val bindingHeader: CartBindingHeader,
    private val contentViews: List<ViewGroup>,
    private val onStateChanged: (SheetState) -> Unit,
    private val onSlide: (Float) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSettle: (Boolean) -> Unit,
) {
    val context = bindingHeader.root.context

    val scrollableMotionLayout: MotionLayout = bindingHeader.motionLayoutScrollable
    val headerMotionLayout: MotionLayout = bindingHeader.motionLayoutHeader

    /** The inputs the sheet's positions were last set up for. */
    data class Snapshot(
        val cartVisibility: BookingCart.State.CartVisibility,
        val hasButton: Boolean,
        val isSelectionComplete: Boolean,
        val servicesHash: Int,
    )

    var lastSnapshot: Snapshot? = null
    var transitionJob: Job? = null

    val hiddenState = SheetState(DefaultItemPlacement.INSTANCE)
    val minimizedState = SheetState(
        StaticBottomSheetAppearance(context.resources.getDimensionPixelSize(R.dimen.grid_8), true)
    )
    val shortState = SheetState(WrapContentHeightBottomSheetAppearance(CornerStyle.AlwaysRounded()))
    val fullState = SheetState(
        ExpandedBottomSheetAppearance(CornerStyle.AlwaysRounded()) { info ->
            (topOffsets[behavior]?.px ?: 0) + info.systemInsetsTop
        }
    )
    val expandedState = SheetState(ExpandedBottomSheetAppearance())

    private val states get() = listOf(hiddenState, minimizedState, shortState, fullState, expandedState)

    init {
        behavior.appearanceListeners.add(object : SquireBottomSheetBehavior.AppearanceListener {
            override fun onTransition(closing: ItemPlacement, opening: ItemPlacement, progress: Float) {
                onSlide(progress)
            }

            override fun onAppearanceChanged(newAppearance: ItemPlacement, reversed: Boolean) {
                val state = states.firstOrNull { it.appearance == newAppearance } ?: return
                onStateChanged(state)
                if (state === hiddenState) onDismiss()
                onSettle(state === fullState || state === expandedState)
            }
        })
    }

    /** Only the first rows of the services show. */
    fun collapseContent() {
        bindingHeader.otherServicesCollapsedContainer.isVisible = true
        bindingHeader.otherServicesExpandedContainer.isVisible = false
    }

    /** Every service shows. */
    fun expandContent() {
        bindingHeader.otherServicesCollapsedContainer.isVisible = false
        bindingHeader.otherServicesExpandedContainer.isVisible = true
    }

    /** Keeps the summary's end clear of the buttons below it. */
    fun updateContentPadding() {
        val content = contentViews.last()
        content.doOnPreDraw { bindingHeader.nestedScrollView.updatePadding(bottom = content.height) }
    }

    /** Moves the sheet up to its full position after the next layout. */
    suspend fun animateToFullState() {
        suspendCancellableCoroutine<Unit> { cont ->
            bindingHeader.root.doOnPreDraw { if (cont.isActive) cont.resume(Unit) }
        }
        behavior.setAppearance(fullState.appearance)
    }

    companion object {
        /** Picks the motion layout's transition, when its scene has it. */
        fun setTransition(layout: MotionLayout, transitionId: Int) {
            if (layout.scene != null && layout.getTransition(transitionId) != null) layout.setTransition(transitionId)
        }
    }
}

private val topOffsets = WeakHashMap<NestedScrollingBottomSheetBehavior<*>, SheetOffset>()

/** The space kept above the sheet in its full position; null keeps none. */
fun NestedScrollingBottomSheetBehavior<*>.setTopOffset(offset: SheetOffset?) {
    if (offset == null) topOffsets.remove(this) else topOffsets[this] = offset
}

/** The sheet rests in this one position and can't be dragged. */
fun SquireBottomSheetBehavior<*>.setFixedState(state: SheetState) {
    setAppearances(listOf(state.appearance))
    setAppearance(state.appearance)
    setDraggable(false)
}

/** The positions the sheet can be dragged between. */
fun SquireBottomSheetBehavior<*>.setAvailableStates(states: List<SheetState>) {
    setAppearances(states.map { it.appearance })
    setDraggable(states.size > 1)
}

/** The position the sheet goes to now. */
fun SquireBottomSheetBehavior<*>.setInitialState(state: SheetState) {
    setAppearance(state.appearance)
}

/** What a scroll past the sheet's own content does: up expands it, down lets it go back. */
class NestedScrollCallbacks(
    val onScrolledUp: () -> Unit,
    val onScrolledDown: () -> Unit,
)

/** The sheet's reactions to scrolls past its content, or none. */
var NestedScrollingBottomSheetBehavior<FrameLayout>.nestedScrollCallbacks: NestedScrollCallbacks?
    get() = nestedScrollActions?.let { actions ->
        NestedScrollCallbacks({ actions.onOutsideContentScrolledUp(this) }, { actions.onOutsideContentScrolledDown(this) })
    }
    set(value) {
        nestedScrollActions = value?.let {
            NestedScrollingBottomSheetBehavior.NestedScrollActions({ _ -> it.onScrolledUp() }, { _ -> it.onScrolledDown() })
        }
    }

/** A scroll up past the content takes the sheet to its full position with every service shown. */
class ScrollStartHandler(private val behaviour: BookingCartUIHelperBehaviour) : () -> Unit {
    override fun invoke() {
        behaviour.expandContent()
        behaviour.behavior.setAppearance(behaviour.fullState.appearance)
    }
}

/**
 * A scroll down past the content lets the sheet back down: to its short position while it has a
 * button to show, else to the peek.
 */
class ScrollReleaseHandler(
    private val hasButton: Boolean,
    private val behaviour: BookingCartUIHelperBehaviour,
) : () -> Unit {
    override fun invoke() {
        behaviour.collapseContent()
        behaviour.behavior.setAppearance(if (hasButton) behaviour.shortState.appearance else behaviour.minimizedState.appearance)
    }
}

/** Tells the booking flow when the cart settles expanded or back down. */
class CartStateChangedCallback(private val fragment: BookingCartBottomSheetFragment) : (SheetState) -> Unit {
    private var expanded: Boolean? = null

    override fun invoke(state: SheetState) {
        val isExpanded = state.appearance is ExpandedBottomSheetAppearance
        if (expanded != isExpanded) {
            expanded = isExpanded
            fragment.dispatch(BookingCart.CartEvent.SheetExpanded(isExpanded))
        }
    }
}

/** Fades the cart's buttons while the sheet slides between two positions. */
class CartSlideCallback(private val fragment: BookingCartBottomSheetFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        fragment.contentView?.alpha = 1f - progress.coerceIn(0f, 1f) / 2
    }
}

/** A hidden cart is dismissed. */
class CartDismissCallback(private val fragment: BookingCartBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.dispatch(BookingCart.CartEvent.Dismiss())
    }
}

/** Once the sheet rests, its buttons show fully again. */
class CartSettleCallback(private val fragment: BookingCartBottomSheetFragment) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        fragment.contentView?.alpha = 1f
    }
}
