/*
 * Extends the Material bottom sheet with a scrim, closing on a tap outside, a background, a
 * postponed first show and an appearance mode driven by peekController. While the appearance list
 * is non-empty, release, nested fling, nested stop, slide and state changes go to peekController
 * instead of the stock settling. In that mode, expanded and half-expanded states are mapped to
 * collapsed. The sheet starts hidden and is shown by clearing postponeEnterTransition. If offsets
 * are not measured yet, the show waits in pendingHide until onApplyWindowInsets. Layout requests
 * made during measuring are posted rather than issued.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.logic

import android.content.Context
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import app.layout.measure.ItemPlacement as BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.SheetDragHelper
import app.scrim.ScrimInfo
import background.SheetBackground
import com.privovik.common.utils.hideKeyboard
import delegates.ObservableValue
import peek.PeekController
import app.bottomsheet.BottomSheetAttachListener as AttachStateListener
import sheet.BottomSheetDragHelper
import sheet.ClosedAppearance
import sheet.ContentViewCallback
import timber.log.Timber

/**
 * The context is read only in the constructor, for the maximum fling velocity and the gesture
 * detector.
 */
open class SquireBottomSheetBehavior<V : ViewGroup> @JvmOverloads constructor(context: Context) : MaterialBottomSheetBehavior<V>() {

    interface AppearanceListener {
        fun onTransition(closing: BottomSheetAppearance, opening: BottomSheetAppearance, progress: Float)

        fun onAppearanceChanged(newAppearance: BottomSheetAppearance, reversed: Boolean)
    }

    /**
     * Set when a show is asked for before offsets are measured. onApplyWindowInsets turns it into
     * a collapse, and close and the postponement setter clear it.
     */
    private var pendingHide: Boolean = false
    /**
     * Returned as the peek height while an appearance is current, and read by peekController
     * through its lambda.
     */
    private var fallbackPeekHeight: Int = 0
    /**
     * True only while onMeasureChild runs, so requestLayoutSafely posts its request then.
     */
    private var inLayoutPass = false

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicates. init adds
     * appearanceController.
     */
    private val bottomSheetCallbacks = LinkedHashSet<ContentViewCallback>()

    /**
     * Created on first use without locking, so it must be first touched from one thread. The
     * lambdas read the live state on each call rather than copying it.
     */
    val peekController: PeekController<V> by lazy(LazyThreadSafetyMode.NONE) {
        PeekController(
            behavior = this,
            getPreviousState = { previousStableState },
            getCurrentState = { state },
            getFallbackPeekHeight = { fallbackPeekHeight },
        )
    }

    /**
     * Only touches outside a blocking sheet reach this detector. onDown returns true so the rest
     * of the gesture keeps arriving and a single tap up can be recognised. The tap is consumed
     * even when it does not close.
     */
    val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (closeOnOutsideTouch) {
                close()
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean = true
    })

    /**
     * The JvmName keeps this setter from clashing with the explicit setScrimInfo method on the
     * JVM. Each assignment invalidates the sheet's parent so the scrim is redrawn.
     */
    @set:JvmName("assignScrimInfo")
    var scrimInfo: ScrimInfo? by ObservableValue<ScrimInfo?>(null) {
        (parentView?.get()?.parent as? View)?.invalidate()
    }

    private var lastAppearanceName: String = "unknown"

    internal var postponeEnterTransition: Boolean by ObservableValue(false) { newValue ->
        pendingHide = false

        // Clearing the postponement shows a sheet that is still hidden. In appearance mode this
        // requests a layout. Otherwise the sheet collapses once parent height and both offsets are
        // known.
        if (!newValue && state == STATE_HIDDEN) {
            if (isPeekStateSliding) {
                applyPendingHide()
            } else {
                // Before the first layout parentHeight is 0, so the show is deferred through
                // pendingHide rather than collapsing against unmeasured offsets.
                val snapPoint = if (parentHeight > 0 && collapsedOffset >= 0 && expandedOffset >= 0) {
                    PeekController.SnapPoint(parentHeight, collapsedOffset, expandedOffset)
                } else {
                    null
                }
                if (snapPoint == null) {
                    pendingHide = true
                } else {
                    setState(STATE_COLLAPSED)
                }
            }
        }
    }

    /**
     * Only requests a layout of the sheet; the next measure runs peekController.onMeasureChild.
     */
    fun applyPendingHide() {
        requestLayoutSafely(parentView?.get())
    }

    /**
     * The lambda gives the sheet's first child, or null when the sheet is not attached or empty.
     */
    private val appearanceController = ContentViewCallback {
        parentView?.get()?.children?.firstOrNull()
    }

    val contentTracker: ContentViewCallback get() = appearanceController

    /** Listeners told when the current appearance changes. */
    @JvmField
    val appearanceListeners = LinkedHashSet<AppearanceListener>()

    /** A tap outside the sheet closes it when the scrim blocks the content below. */
    private val closeOnOutsideTouch: Boolean get() = scrimInfo?.blocksInteractionBelow == true

    fun setScrimInfo(info: ScrimInfo?) {
        scrimInfo = info
    }

    /** Dims the content below the sheet with [info], as the screens name it. */
    fun addScrimView(info: ScrimInfo) = setScrimInfo(info)

    /** The sheet's own background; applied to the sheet view once it is attached. */
    private var sheetBackground: SheetBackground? = null

    /**
     * Applied at once if the sheet is attached, and kept so onAttachedToParent applies it on every
     * later attach.
     */
    fun setBackground(background: SheetBackground) {
        sheetBackground = background
        parentView?.get()?.let { background.applyTo(it) }
    }

    fun setPostponed(postponed: Boolean) {
        postponeEnterTransition = postponed
    }

    /**
     * Both setters replace the appearance list with this single entry, which switches to
     * appearance mode.
     */
    fun setAppearance(appearance: BottomSheetAppearance) = updateAppearance(appearance)

    fun setPlacement(placement: BottomSheetAppearance) = updateAppearance(placement)

    /**
     * Starting hidden and hideable keeps the sheet off-screen until a show is requested.
     */
    init {
        maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
        fitToContents = true
        setDraggable(true)
        setPeekHeight(-1)
        setHideable(true)
        setState(STATE_HIDDEN)
        bottomSheetCallbacks += appearanceController
    }

    override fun onNestedPreFling(
            coordinatorLayout: CoordinatorLayout,
            child: V,
            target: View,
            velocityX: Float,
            velocityY: Float,
    ): Boolean {
        // canNestedScroll is cleared so only the first fling of this nested scroll is handled. The
        // velocity is negated to match the sign of yvel in onViewReleased. The result comes from
        // peekController.
        if (isPeekStateSliding && nestedScrolled?.get() === target && canNestedScroll) {
            canNestedScroll = false
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
            return peekController.handleFling(
                    bottomSheet = child,
                    verticalVelocity = -velocityY,
                    expectedCases = PeekController.FlingCase.Settle
            )
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // In appearance mode super is never called. If a fling already cleared canNestedScroll,
        // stopping does nothing; otherwise the sheet settles with zero velocity.
        if (isPeekStateSliding) {
            if (nestedScrolled?.get() === target && canNestedScroll) {
                canNestedScroll = false
                peekController.handleFling(
                        bottomSheet = child,
                        verticalVelocity = 0f,
                        expectedCases = PeekController.FlingCase.Settle
                )
            }
        } else {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    /**
     * Closes this bottom sheet and hides the keyboard unless it is known to be hidden.
     */
    fun close() {
        // Clearing the postponement and the pending show keeps either from reopening the sheet.
        // Turning dragging off settles any drag in progress.
        postponeEnterTransition = false
        pendingHide = false
        setDraggable(false)

        val view = parentView?.get()
        val isImeVisible = view?.let { ViewCompat.getRootWindowInsets(it) }?.isVisible(WindowInsetsCompat.Type.ime())

        // The keyboard is hidden unless the insets say the IME is not visible; missing insets give
        // null, which still hides it.
        if (isImeVisible != false && view != null) {
            view.context?.hideKeyboard(view)
        }

        // In appearance mode closing is another appearance, so that mode stays on.
        if (isPeekStateSliding) {
            updateAppearance(ClosedAppearance)
        } else {
            hide()
        }
    }

    /**
     * Appearance mode is on whenever the appearance list is non-empty.
     */
    val isPeekStateSliding: Boolean get() = peekController.appearances.isNotEmpty()

    final override fun dispatchOnSlide(top: Int) {
        // peekController sees the new top before super passes the slide on.
        peekController.snapToClosestPoint(top)
        super.dispatchOnSlide(top)
    }

    final override fun onStateChangedBottomSheet(newState: Int, bottomSheet: View) {
        super.onStateChangedBottomSheet(newState, bottomSheet)
        if (isPeekStateSliding) {
            peekController.snapToClosestPoint(bottomSheet.top)
        }
    }

    final override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (isPeekStateSliding) {
            peekController.handleFling(
                    bottomSheet = releasedChild,
                    verticalVelocity = yvel,
                    expectedCases = PeekController.FlingCase.Release
            )
        } else {
            super.onViewReleased(releasedChild, xvel, yvel)
        }
    }

    /**
     * Set scrim info decides; without it the stock answer is used.
     */
    final override fun blocksInteractionBelow(parent: CoordinatorLayout, child: V): Boolean =
            scrimInfo?.blocksInteractionBelow ?: super.blocksInteractionBelow(parent, child)

    final override fun getScrimOpacity(parent: CoordinatorLayout, child: V): Float {
        return scrimInfo?.opacity ?: 0f
    }

    final override fun getScrimColor(parent: CoordinatorLayout, child: V): Int {
        // Without scrim info the color defaults to black, and the opacity above is 0.
        return scrimInfo?.color?.resolve(parent.context) ?: android.graphics.Color.BLACK
    }

    final override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: V,
            event: MotionEvent,
    ): Boolean {
        val superResult = super.onInterceptTouchEvent(parent, child, event)
        return if (superResult) {
            true
        } else {
            // Touches outside a blocking sheet are intercepted so they do not reach the content
            // below and are routed to onTouchEvent.
            blocksInteractionBelow(parent, child) && parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt()).not()
        }
    }

    final override fun onTouchEvent(
            parent: CoordinatorLayout,
            child: V,
            event: MotionEvent,
    ): Boolean {
        val handledResult = super.onTouchEvent(parent, child, event)

        return if (handledResult) {
            true
        } else {
            // A tap closes the sheet only when scrimInfo itself blocks. If blocking comes from
            // super with no scrim info, the tap is still consumed but does not close.
            val outsideTouch = blocksInteractionBelow(parent, child) && parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt()).not()

            if (outsideTouch) {
                gestureDetector.onTouchEvent(event)
            } else {
                false
            }
        }
    }

    final override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: V,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int,
    ): Boolean {
        // Parent size is recorded only when both specs carry a real size, since an UNSPECIFIED
        // size means nothing.
        if (View.MeasureSpec.getMode(parentWidthMeasureSpec) != View.MeasureSpec.UNSPECIFIED
                && View.MeasureSpec.getMode(parentHeightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
            parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        }
        try {
            // Set inside try so the finally clears it even if measuring throws.
            inLayoutPass = true
            return peekController.onMeasureChild(
                    parent,
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    parentHeightMeasureSpec,
                    isPeekStateSliding,
            )
        } finally {
            inLayoutPass = false
        }
    }

    final override fun onAttachedToParent(parent: V) {
        super.onAttachedToParent(parent)
        // The stored background is applied on each attach, and an attach-state listener is added
        // with it.
        sheetBackground?.applyTo(parent)

        @Suppress("UNCHECKED_CAST")
        parent.addOnAttachStateChangeListener(
                AttachStateListener(this as SquireBottomSheetBehavior<ViewGroup>)
        )
    }

    final override fun onReset() {
        savedOffset = initialOffset
    }

    @Suppress("DEPRECATION")
    final override fun onRestoreInstanceState(
            parent: CoordinatorLayout,
            child: V,
            parcelable: Parcelable,
    ) {
        // The current state is read before super restores, then set again. This keeps the live
        // state over the saved one, while peekController is told a restore happened.
        val previousState = state

        super.onRestoreInstanceState(parent, child, parcelable)
        peekController.wasCalledOnRestoreInstanceState = true

        setState(previousState)
    }

    @Suppress("DEPRECATION")
    final override fun onSaveInstanceState(
            parent: CoordinatorLayout,
            child: V,
    ): Parcelable? {
        // previousStableState is zeroed before saving.
        previousStableState = 0
        return super.onSaveInstanceState(parent, child)
    }

    final override fun setStateInternal(newState: Int) {
        val prevState = state
        // In appearance mode peekController owns positions, so expanded and half-expanded become
        // collapsed.
        if (isPeekStateSliding && (newState == STATE_EXPANDED || newState == STATE_HALF_EXPANDED)) {
            super.setStateInternal(STATE_COLLAPSED)
        } else {
            super.setStateInternal(newState)
        }

        // When a drag interrupts settling, the posted settle runnable is removed so it cannot move
        // the sheet under the finger. isPosted is reset so it can be posted again.
        if (prevState == STATE_SETTLING && state == STATE_DRAGGING) {
            val parent = parentView?.get() ?: return
            settleRunnable?.let {
                parent.removeCallbacks(it)
                it.isPosted = false
            }
        }
    }

    final override fun setDraggable(draggable: Boolean) {
        this.draggable = draggable

        // Turning dragging off mid-drag in appearance mode settles the sheet through
        // peekController with zero velocity. The drag helper is then cancelled.
        if (isPeekStateSliding && state == STATE_DRAGGING) {
            parentView?.get()?.let { parent ->
                val controller = peekController
                controller.handleFling(
                        bottomSheet = parent,
                        verticalVelocity = 0f,
                        expectedCases = PeekController.FlingCase.Settle
                )
            }
            viewDragHelper?.let { helper ->
                helper.cancel()
                if (helper.dragState == 2) {
                    helper.scroller.currX
                    helper.scroller.currY
                    helper.scroller.abortAnimation()
                    helper.scroller.currX
                    val currY = helper.scroller.currY
                    helper.callback.onViewPositionChanged(currY)
                }
                helper.setDragState(0)
            }
        }
    }

    /**
     * Hides the bottom sheet, settling it again if it is already hidden.
     */
    fun hide() {
        parentView?.get()?.let { it.context.hideKeyboard(it) }
        // Hiding an already hidden sheet sends the hidden state to onStateChangedBottomSheet
        // again; nothing happens if the sheet is not attached.
        if (state == STATE_HIDDEN) {
            val parent = parentView?.get() ?: return
            onStateChangedBottomSheet(state, parent)
            return
        }
        // Hideable is forced on before the hidden state is requested.
        setHideable(true)
        setState(STATE_HIDDEN)
    }

    final override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        super.onApplyWindowInsets(insets)
        if (!isPeekStateSliding) {
            // This completes a show deferred by the postponement setter once insets arrive.
            // Outside appearance mode pendingHide is then cleared either way.
            if (pendingHide && state == STATE_HIDDEN) {
                setState(STATE_COLLAPSED)
            }
            pendingHide = false
        }
    }

    final override fun getMaxHeight(): Int {
        return if (isMaxHeightEnabledInternal) {
            // The space under the collapsed offset, at least minHeight, is capped by maxHeight.
            // With parentHeight 2000, collapsedOffset 1400, minHeight 300 and maxHeight 500:
            // max(300, 600) = 600, min(600, 500) = 500.
            minOf(maxOf(minHeight, parentHeight - collapsedOffset), maxHeight)
        } else {
            super.getMaxHeight()
        }
    }

    final override fun getPeekHeight(): Int {
        // With no current appearance the stored peek height is used; otherwise fallbackPeekHeight.
        return if (peekController.currentAppearance == null) {
            peekHeight
        } else {
            fallbackPeekHeight
        }
    }

    // Posts the layout request while the view or this behavior is in a layout pass
    fun requestLayoutSafely(view: View?) {
        if (view != null) {
            val inLayout = view.isInLayout
            val inLayoutPass = this.inLayoutPass
            val requestLayoutAction: (View) -> Unit = { it.requestLayout() }
            // Posting moves the request until after the current pass. With neither flag set the
            // layout is requested at once, and a null view is ignored.
            if (inLayout) {
                view.post { requestLayoutAction(view) }
            } else if (inLayoutPass) {
                view.post { requestLayoutAction(view) }
            } else {
                requestLayoutAction(view)
            }
        }
    }

    final override fun createBottomSheetDragCallback(
            parent: CoordinatorLayout,
            dragCallback: SheetDragHelper.Callback,
    ): SheetDragHelper = BottomSheetDragHelper(
            parent,
            dragCallback,
    )

    /**
     * peekController is reset when the behavior is attached to layout params, and again before
     * super on detach.
     */
    final override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)
        peekController.reset()
    }

    final override fun onDetachedFromLayoutParams() {
        peekController.reset()
        super.onDetachedFromLayoutParams()
    }

    fun setCurrentAppearance(currentBottomSheetAppearance: BottomSheetAppearance?) {
        val controller = peekController
        // A null clears both pending and current. An appearance outside the list is logged and
        // ignored. Repeating the pending one does nothing. Otherwise pending is cleared, and a
        // layout is requested only if the appearance differs from the current one.
        if (currentBottomSheetAppearance == null) {
            controller.pendingAppearance = null
            controller.currentAppearance = null
        } else if (!controller.appearances.contains(currentBottomSheetAppearance)) {
            Timber.e("current appearance is not a part of all appearances")
        } else if (controller.pendingAppearance != currentBottomSheetAppearance) {
            controller.pendingAppearance = null
            // With current A and pending B, passing A clears the pending B and requests no layout.
            if (controller.currentAppearance != currentBottomSheetAppearance) {
                controller.pendingAppearance = currentBottomSheetAppearance
                controller.behavior.applyPendingHide()
            }
        }
    }

    fun setAppearances(appearances: List<BottomSheetAppearance>) {
        // An empty list leaves appearance mode, and a non-empty one enters it.
        peekController.appearances = appearances
    }

    fun updateAppearance(bottomSheetAppearance: BottomSheetAppearance) {
        // The list is replaced first so the contains check in setCurrentAppearance passes.
        setAppearances(listOf(bottomSheetAppearance))
        setCurrentAppearance(bottomSheetAppearance)
    }
}
