/*
 * Coordinates a bottom sheet's snap points (the `appearances` list of ItemPlacement) with its
 * measured peek height, root-view height and behavior offsets. measureSheet runs first: it
 * computes calculatedPeekHeight and paddingBottom, then picks the closest snap point through
 * selectClosestSnap and applyState. applyState reaches applyLayout, which writes offsets and peek
 * height into the behavior and then calls snapToClosestPoint. snapToClosestPoint turns the sheet's
 * top into an Idle or Moving notification and a root-view height. Assigning appearanceNotification
 * dispatches that notification to the behavior callbacks, either directly or through a posted
 * runnable. snapToClosestPoint and selectClosestSnap do nothing until measureSheet has stored a
 * peek height.
 */
package app.sheet.state

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.bottomsheet.BottomSheetRequireScrollException
import app.bottomsheet.BottomSheetViewResolver
import app.bottomsheet.DefaultAppearance
import app.bottomsheet.DetachedViewPredicate
import app.bottomsheet.ScrollContentState
import app.delegates.ObservableDelegate
import app.layout.measure.ItemPlacement
import app.layout.measure.LayoutInfo
import logging.AppLogger
import app.util.getCachedValue
import app.util.hasScrollingContent
import app.util.putCachedValue
import app.util.removeEntries
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView
import java.lang.ref.WeakReference
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * The sheet view is read through getViewRef on every use, so the controller keeps only what the
 * weak reference holds. When createBehaviorInfo returns null, the measure and snap entry points
 * return early without changing state.
 */
class BottomSheetPeekController<T : ViewGroup>(
    private val behavior: SquireBottomSheetBehavior<T>,
    private val getViewRef: () -> WeakReference<T>?,
    private val setViewRef: (WeakReference<T>?) -> Unit,
    private val createBehaviorInfo: () -> BehaviorInfo?,
) {

    /**
     * Parent height and top and bottom system insets. They are combined with paddingBottom and
     * calculatedPeekHeight to build the LayoutInfo that every reserve and height computation uses.
     */
    data class BehaviorInfo(
        val parentHeight: Int,
        val systemInsetsTop: Int,
        val systemInsetsBottom: Int
    )

    /**
     * Tells applyState why a snap point is being applied. Hidden and
     * FromMeasureBottomReservedChanged apply the layout at once and may report a change. Sliding
     * and Dragged apply at once and return false. Settled usually defers the work to a posted
     * runnable.
     */
    sealed class PeekState {
        object Hidden : PeekState()

        object Settled : PeekState()

        /**
         * Built by measureSheet when paddingBottom differs from the previous measure. The previous
         * values form the LayoutInfo that adjustOffset uses to move the sheet's top from the old
         * metrics to the new ones.
         */
        data class FromMeasureBottomReservedChanged(
            val previousReservedSpace: Int,
            val newReservedSpace: Int,
            val previousChildHeight: Int,
            val newChildHeight: Int,
        ) : PeekState()

        object Sliding : PeekState()

        object Dragged : PeekState()
    }

    /**
     * Candidate snap points. Assigning the list runs the delegate's callback, which calls
     * onAppearancesChanged on the behavior. When the list is empty, snapToClosestPoint returns and
     * applyLayout falls back to the applied placement's own reserve.
     */
    var appearances: List<ItemPlacement> by ObservableDelegate<List<ItemPlacement>>(emptyList()) {
        SquireBottomSheetBehavior.onAppearancesChanged(behavior)
    }

    /**
     * The observer first cancels any dispatch still posted, so only the latest notification is
     * delivered. Inside applyState's FromMeasureBottomReservedChanged pass (isUpdatingState), the
     * notification is posted, so callbacks run after that pass has compared the old and new
     * notifications. Otherwise it is dispatched at once.
     */
    var appearanceNotification: AppearanceNotification? by ObservableDelegate<AppearanceNotification?>(null) {
        privoVikBottomSheetView()?.removeCallbacks(pendingRunnable)
        pendingRunnable = null
        if (isUpdatingState) {
            val runnable = DispatchAppearanceRunnable(it)
            privoVikBottomSheetView()?.removeCallbacks(pendingRunnable)
            pendingRunnable = runnable
            privoVikBottomSheetView()?.post(runnable)
        } else {
            dispatchState(it)
        }
    }

    /**
     * Null until measureSheet computes it, and null again after resetState. While it is null,
     * snapToClosestPoint and selectClosestSnap return without acting, and measureSheet treats the
     * next measure as the first one.
     */
    private var calculatedPeekHeight: Int? = null
    /**
     * Bottom padding of the child's first child, captured during measure. It is used as
     * reservedSpace in LayoutInfo and subtracted from the visible height to get hiddenOffset.
     */
    private var paddingBottom = 0
    /**
     * savedTop and savedHeight are written only by saveSheetMetrics. snapToClosestPoint uses them
     * as the starting top and height of an interpolation, falling back to parentHeight or a
     * clamped height while they are null.
     */
    private var savedTop: Int? = null
    private var savedHeight: Int? = null
    /**
     * When set, measureSheet passes PeekState.Hidden. The Hidden branch of applyState clears the
     * flag after using it.
     */
    var bypassAnimation: Boolean = false
    /**
     * Forces measureSheet to re-run snap selection even when peek height, padding and snap point
     * are unchanged. measureSheet clears it when it does so.
     */
    var needsRelayout: Boolean = false

    /**
     * When set, measureSheet uses it as the only candidate and does not skip a hidden sheet. The
     * Hidden branch of applyState promotes it to _snapPoint and clears it.
     */
    var _pendingSnapPoint: ItemPlacement? = null

    /**
     * Snap point the sheet currently belongs to. snapToClosestPoint, applyState and
     * selectClosestSnap update it. A null value makes snapToClosestPoint return and measureSheet
     * stop before snapping.
     */
    var _snapPoint: ItemPlacement? = null

    /**
     * True only while applyState's FromMeasureBottomReservedChanged branch runs applyStateChange2.
     * It makes the appearanceNotification observer post instead of dispatching.
     */
    private var isUpdatingState = false

    /**
     * Returns null while the reference is cleared or collected, and also when the sheet has no
     * children. Callers treat null as "skip posting and resizing".
     */
    private fun privoVikBottomSheetView(): T? {
        val sheetView = getViewRef()?.get()
        return sheetView?.takeIf { it.childCount != 0 }
    }

    /**
     * The sheet counts as still moving while the behavior is dragging or settling. All three
     * heights passed to setSheetHeight are the same clamped height, so the result is that height,
     * raised to hiddenOffset if larger. The height change is animated only when the notification
     * actually changes and the sheet is at rest.
     */
    private fun updateSnapState(state: ItemPlacement, info: LayoutInfo, hiddenOffset: Int) {
        val stillMoving = when (behavior.state) {
            STATE_DRAGGING, STATE_SETTLING,
            -> true

            else -> false
        }
        val state2 = AppearanceNotification.Idle(state, stillMoving)
        setSheetHeight(
            state.clampHeight(info), state.clampHeight(info), state.clampHeight(info), hiddenOffset,
            appearanceNotification != state2 && !stillMoving
        )
        appearanceNotification = state2
    }

    /**
     * Expanded and collapsed offsets come from the largest and smallest reserve across
     * appearances. Example: parentHeight 2000 and reserves 600 and 1200 give fitToContentsOffset
     * 800 and collapsedOffset 1400, with the peek height set to the applied placement's reserve.
     * With no appearances, both offsets use that placement's reserve.
     */
    private fun applyLayout(
        placement: ItemPlacement,
        info: LayoutInfo,
        view: T,
        targetState: Boolean?,
        hideBehavior: Boolean,
    ) {
        val currentRef = getViewRef()
        // The view reference is cleared while offsets, peek height and state are reassigned, and
        // it is restored before the offsets are recalculated and settling starts. Until then
        // privoVikBottomSheetView returns null, so anything reaching this controller skips its
        // posts and height updates.
        setViewRef(null)
        val initialBottomReserved = placement.getBottomReserve(info)
        val maxHeight =
            appearances.map { it.getBottomReserve(info) }.maxOrNull()
                ?: initialBottomReserved

        val minHeight =
            appearances.map { it.getBottomReserve(info) }.minOrNull()
                ?: initialBottomReserved

        behavior.setFitToContents(false)
        behavior.fitToContentsOffset = behavior.parentHeight - maxHeight
        behavior.collapsedOffset = behavior.parentHeight - minHeight
        behavior.setPeekHeight(initialBottomReserved)

        // The collapsed state is forced while the view reference is still cleared.
        if (hideBehavior)
            behavior.setState(STATE_COLLAPSED)

        setViewRef(currentRef)

        // Offsets are recalculated only after the reference is restored. The metrics saved next
        // use the view's measured height, which is the starting point for later interpolation.
        behavior.calculateCollapsedOffset()
        behavior.calculateHalfExpandedOffset()
        saveSheetMetrics(view, forceLayoutParamsHeight = false)

        // A non-null targetState starts settling toward the collapsed state. That value is passed
        // through to startSettling.
        if (targetState != null)
            behavior.startSettling(view, STATE_COLLAPSED, targetState)

        // When no settle has begun, the notification is brought in line with the current top
        // straight away. Metrics are then re-saved from the requested layoutParams height, which
        // may not be laid out yet.
        if (behavior.state != STATE_SETTLING) {
            snapToClosestPoint(view.top)
            saveSheetMetrics(view, forceLayoutParamsHeight = true)
        }
    }

    /**
     * The sheet's top is turned into a visible height (expectedTop) and compared with the reserves
     * of appearances, plus DefaultAppearance when the sheet is hideable. An exact match gives
     * Idle, or Moving at progress 0 during a drag or settle. Heights outside the range of reserves
     * give Moving from HiddenAppearance. Heights between two reserves give Moving between those
     * neighbours.
     */
    fun snapToClosestPoint(top: Int) {
        val snapState = _snapPoint ?: return
        if (appearances.isEmpty()) return

        val info = createBehaviorInfo()?.let {
            LayoutInfo(
                it.parentHeight, it.systemInsetsTop, it.systemInsetsBottom,
                paddingBottom, calculatedPeekHeight ?: return
            )
        } ?: return

        // Example: parentHeight 2000 and top 1400 give expectedTop 600.
        val expectedTop = info.parentHeight - top

        // Visible height beyond the bottom padding, never below 0. Example: expectedTop 600 and
        // paddingBottom 100 give 500.
        val hiddenOffset = max(0, expectedTop - paddingBottom)

        val snapTopBlock = snapState.getBottomReserve(info)

        val items = if (behavior.hideable)
            appearances + DefaultAppearance
        else
            appearances

        // Equal placements collapse into one key. Entries are sorted by ascending reserve, so
        // first is the lowest point and last is the highest.
        val entryList = items.associateWith { it.getBottomReserve(info) }.entries
            .sortedWith(compareBy { it.value })

        val onSnapPoint = entryList.find {
            it.value == expectedTop
        }?.key

        if (onSnapPoint != null) {
            // Landing on a point other than _snapPoint while dragging or settling reports Moving
            // from that point toward _snapPoint at progress 0 and leaves _snapPoint unchanged. At
            // rest, the point reached is adopted.
            if (snapState != onSnapPoint &&
                (behavior.state == STATE_DRAGGING ||
                        behavior.state == STATE_SETTLING)
            ) {
                val startHeight = savedHeight ?: onSnapPoint.clampHeight(info)

                val fraction = 0F

                val pendingSizeState =
                    AppearanceNotification.Moving(
                        from = onSnapPoint,
                        to = snapState,
                        travelProgress = fraction
                    )

                setSheetHeight(
                    startHeight,
                    onSnapPoint.clampHeight(info),
                    snapState.clampHeight(info),
                    hiddenOffset,
                    false
                )
                appearanceNotification = pendingSizeState
            } else {
                _snapPoint = onSnapPoint
                updateSnapState(onSnapPoint, info, hiddenOffset)
            }
        } else when {
            // The top matches _snapPoint's reserve although that point is not among the entries,
            // so it stays idle on _snapPoint.
            snapTopBlock == expectedTop -> {
                _snapPoint = snapState
                updateSnapState(snapState, info, hiddenOffset)
            }

            // Above the highest reserve. Progress is measured between the start top (savedTop or
            // parentHeight) and _snapPoint's top. Example: start 2000, target top 2000 - 600 =
            // 1400, current top 1700 gives 300 / 600 = 0.5. When the start equals the target top,
            // progress is 1.
            expectedTop > entryList.last().value -> {
                val startHeight = savedTop ?: info.parentHeight
                val fraction = if ((info.parentHeight - snapTopBlock) == startHeight) 1f else
                    ((top - startHeight).absoluteValue.toFloat() / ((info.parentHeight - snapTopBlock) - startHeight)).absoluteValue

                val endHeight = savedHeight ?: snapState.clampHeight(info)

                setSheetHeight(
                    endHeight,
                    snapState.clampHeight(info),
                    snapState.clampHeight(info),
                    hiddenOffset,
                    false
                )

                appearanceNotification = AppearanceNotification.Moving(
                    from = HiddenAppearance,
                    to = snapState,
                    travelProgress = fraction,
                )
            }

            // Below the lowest reserve. Progress and heights are computed the same way as in the
            // branch above the highest reserve.
            expectedTop < entryList.first().value -> {
                val startHeight = savedTop ?: info.parentHeight
                val fraction = if ((info.parentHeight - snapTopBlock) == startHeight) 1f else
                    ((top - startHeight).absoluteValue.toFloat() / ((info.parentHeight - snapTopBlock) - startHeight)).absoluteValue

                val endHeight = savedHeight ?: snapState.clampHeight(info)

                setSheetHeight(
                    endHeight,
                    snapState.clampHeight(info),
                    snapState.clampHeight(info),
                    hiddenOffset,
                    false
                )

                appearanceNotification = AppearanceNotification.Moving(
                    from = HiddenAppearance,
                    to = snapState,
                    travelProgress = fraction,
                )
            }

            // Only one entry, with the top not on it. The same start-to-target progress is
            // reported from HiddenAppearance.
            entryList.size == 1 -> {
                val startHeight = savedTop ?: info.parentHeight
                val fraction = if ((info.parentHeight - snapTopBlock) == startHeight) 1f else
                    ((top - startHeight).absoluteValue.toFloat() / ((info.parentHeight - snapTopBlock) - startHeight)).absoluteValue

                val endHeight = savedHeight ?: snapState.clampHeight(info)

                setSheetHeight(
                    endHeight,
                    snapState.clampHeight(info),
                    snapState.clampHeight(info),
                    hiddenOffset,
                    false
                )

                appearanceNotification = AppearanceNotification.Moving(
                    from = HiddenAppearance,
                    to = snapState,
                    travelProgress = fraction,
                )
            }

            // With two or more entries, start is the neighbour on _snapPoint's side and next is
            // the neighbour on the other side. Example: reserves 400, 800 and 1200, with
            // _snapPoint at 400 and expectedTop 600, give start 400 and next 800. With _snapPoint
            // at 1200 and expectedTop 1000, start is 1200 and next is 800.
            entryList.size >= 2 -> {

                val (start, startReserve) =
                    if (expectedTop > snapTopBlock) {
                        entryList
                            .last {
                                expectedTop > it.value
                            }.let {
                                it.key to it.value
                            }
                    } else {
                        entryList
                            .first {
                                expectedTop < it.value
                            }.let {
                                it.key to it.value
                            }
                    }

                val (next, nextReserve) = if (expectedTop > snapTopBlock) {
                    entryList
                        .first {
                            expectedTop < it.value
                        }.let {
                            it.key to it.value
                        }
                } else {
                    entryList
                        .last {
                            expectedTop > it.value
                        }.let {
                            it.key to it.value
                        }
                }


                // _snapPoint follows the neighbour the sheet is moving away from.
                if (start != _snapPoint) {
                    _snapPoint = start
                }

                // Progress is 0 at start's reserve and 1 at next's. Example: 600 between 400 and
                // 800 gives 0.5.
                val fraction =
                    ((expectedTop - startReserve).toFloat() / (nextReserve - startReserve)).absoluteValue

                setSheetHeight(
                    savedHeight ?: start.clampHeight(info),
                    start.clampHeight(info),
                    next.clampHeight(info),
                    hiddenOffset,
                    false
                )

                val newState = AppearanceNotification.Moving(
                    from = start,
                    to = next,
                    travelProgress = fraction,
                )

                appearanceNotification = newState
            }

            else -> return
        }
    }

    /**
     * The posted DispatchAppearanceRunnable, if any. Each new notification cancels it, so a later
     * notification replaces an undelivered one.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Idle at rest re-saves metrics from the view's measured height. Idle on DefaultAppearance
     * hides the behavior once the sheet stops, instead of notifying callbacks. Every other Idle or
     * Moving value runs its action on each of the behavior's callbacks. Moving to or from
     * DefaultAppearance is not reported when DefaultAppearance is the only appearance.
     */
    private fun dispatchState(value: AppearanceNotification?) {
        when (value) {
            is AppearanceNotification.Idle -> {
                if (!value.stillMoving)
                    privoVikBottomSheetView()?.let {
                        saveSheetMetrics(it, forceLayoutParamsHeight = false)
                    }

                if (value.appearance == DefaultAppearance) {
                    if (!value.stillMoving)
                        behavior.hide()
                } else
                    behavior.callbacks
                        .forEach {
                            val action = value.action

                            action(it)
                        }
            }

            is AppearanceNotification.Moving -> {
                if (
                    (value.from == DefaultAppearance || value.to == DefaultAppearance) &&
                    appearances == listOf(DefaultAppearance)
                ) return

                behavior.callbacks
                    .forEach {
                        val action = value.action
                        action(it)
                    }
            }

            null -> {}
        }
    }

    /**
     * With no hidden offset, the preferred height is used as is. Otherwise the height follows
     * hiddenOffset, clamped by the start, end and preferred heights. Example: start 1000, end 600,
     * preferred 600 and hiddenOffset 700 give min(1000, 700) = 700. Example: start 800, end 400,
     * preferred 600 and hiddenOffset 500 give min(max(400, 500), 600) = 500.
     */
    fun setSheetHeight(
        startHeight: Int,
        endHeight: Int,
        preferredHeight: Int,
        hiddenOffset: Int,
        animate: Boolean
    ) {
        val height = privoVikBottomSheetView() ?: return
        val newHeight = if (hiddenOffset == 0)
            preferredHeight
        else {
            when {
                startHeight == endHeight && startHeight == preferredHeight ->
                    max(endHeight, hiddenOffset)

                endHeight == preferredHeight ->
                    if (startHeight > preferredHeight)
                        min(max(startHeight, endHeight), max(hiddenOffset, preferredHeight))
                    else
                        max(min(startHeight, endHeight), min(hiddenOffset, preferredHeight))

                endHeight > preferredHeight ->
                    max(min(max(startHeight, endHeight), hiddenOffset), preferredHeight)

                else ->
                    min(max(min(startHeight, endHeight), hiddenOffset), preferredHeight)
            }
        }
        setHeight(height, newHeight)
        if (animate)
            // Animation is requested only after the new height has been applied or posted.
            behavior.animateHeightChange(getRootView(height))
    }


    /**
     * A ContentHeightRunnable waiting for the current layout pass to end. A newer setHeight call
     * cancels it.
     */
    private var pendingHeightUpdate: Runnable? = null

    /**
     * Compares against the requested layoutParams height, not the measured height. It returns true
     * whenever the two differ, even if the change is only posted. During a layout pass, changing
     * the params is deferred to a ContentHeightRunnable, which calls setHeight again later and
     * re-checks the layout state. Any earlier pending update is cancelled first, so the most
     * recent height wins.
     */
    fun setHeight(view: T, height: Int): Boolean {
        val container = getRootView(view)

        privoVikBottomSheetView()?.removeCallbacks(pendingHeightUpdate)
        pendingHeightUpdate = null

        return container.layoutParams.height.let { currentHeight ->
            if (currentHeight != height) {
                if (container.isInLayout || behavior.isLayoutInProgress) {
                    val newRunnable = ContentHeightRunnable(view, height)

                    privoVikBottomSheetView()?.removeCallbacks(pendingHeightUpdate)
                    pendingHeightUpdate = newRunnable
                    privoVikBottomSheetView()?.post(newRunnable)
                } else
                    container.updateLayoutParams { this.height = height }

                true
            } else
                false
        }
    }

    /**
     * Records the view's top and the root view's height. forceLayoutParamsHeight records the
     * requested height, which is needed right after a resize that has not been laid out yet.
     */
    fun saveSheetMetrics(view: T, forceLayoutParamsHeight: Boolean) {
        savedTop = view.top
        savedHeight =
            if (forceLayoutParamsHeight)
                getRootView(view).layoutParams.height
            else
                getRootView(view).height
    }

    /**
     * The fling is projected by adding 0.05 of the velocity to the top. Example: top 1000 and
     * velocityY -4000 give 800, and with parentHeight 2000 that is openTop 1200. The result tells
     * the caller whether the chosen snap started a settle. The null view argument lets applyState
     * fall back to the stored reference.
     */
    fun handleFling(
        view: View,
        velocityY: Float,
        fromState: PeekState
    ): Boolean {
        val newStatTop =
            view.top + (velocityY.times(0.05f))
        val openTop = behavior.parentHeight - newStatTop.roundToInt()

        val items = if (behavior.hideable)
            appearances + DefaultAppearance
        else
            appearances

        selectClosestSnap(
            items,
            openTop,
            fromState,
            null
        )

        return behavior.state == STATE_SETTLING
    }

    /**
     * Returns false when no view is available. Any deferred AppearanceUpdateRunnable is cancelled
     * first. A true result comes either from the Hidden branch or from a
     * FromMeasureBottomReservedChanged pass that changed the root view's requested height.
     * measureSheet treats true as a reason to measure again.
     */
    fun applyState(
        stateToApply: ItemPlacement,
        info: LayoutInfo,
        peekState: PeekState,
        weakRef: T?,
    ): Boolean {
        val bottomSheet = weakRef ?: privoVikBottomSheetView() ?: return false
        privoVikBottomSheetView()?.removeCallbacks(pendingStateUpdate)
        pendingStateUpdate = null
        when (peekState) {
            is PeekState.Hidden -> {
                applyLayout(
                    stateToApply,
                    info = info,
                    bottomSheet,
                    targetState = null,
                    hideBehavior = true
                )

                _snapPoint = stateToApply
                _pendingSnapPoint = null
                bypassAnimation = false
            }

            is PeekState.FromMeasureBottomReservedChanged -> {
                if (stateToApply != _snapPoint) {
                    return applyState(stateToApply, info, PeekState.Settled, weakRef)
                }

                val rootView = getRootView(bottomSheet)
                val targetHeight = rootView.layoutParams.height
                // Old padding and peek height describe the layout the current top was computed
                // for. adjustOffset uses them to move the top to the new metrics.
                val layoutInfo = LayoutInfo(
                    info.parentHeight, info.systemInsetsTop, info.systemInsetsBottom,
                    peekState.previousReservedSpace, peekState.previousChildHeight
                )

                val currentTop = bottomSheet.top
                bottomSheet.top = stateToApply.adjustOffset(currentTop, info, layoutInfo)

                val isSettlingState = behavior.state == STATE_SETTLING

                isUpdatingState = true
                val prevState = appearanceNotification
                // While dragging, null is passed so neither the collapsed state nor a settle is
                // forced. Otherwise false is passed, which forces collapse and starts a settle.
                applyStateChange2(
                    stateToApply,
                    info,
                    bottomSheet,
                    if (behavior.state == STATE_DRAGGING) null else false
                )
                isUpdatingState = false

                // When the notification equals the one before, its action is invoked on
                // mainCallback directly, so the main callback still receives it. createAction may
                // return nothing.
                if (appearanceNotification == prevState) {
                    if (prevState != null) {
                        val runnable = prevState.createAction()
                        runnable?.invoke(behavior.mainCallback)
                    }
                }

                val isHeightUnchanged = targetHeight == rootView.layoutParams.height
                val hasNewSettlingState = behavior.state == STATE_SETTLING

                // Runs only if adjustOffset moved the top while a settle was running before and
                // after, and the height stayed the same. If that move points the same way as the
                // remaining distance to targetTop, the top moves on by 0.75 of the smaller
                // distance. Example: 1000 to 1040 with target 1200 gives min(40, 160) * 0.75 = 30,
                // so the top becomes 1070. The pass then repeats with previous and new metrics
                // equal.
                if (currentTop != bottomSheet.top && isSettlingState && hasNewSettlingState && isHeightUnchanged) {
                    val appliedTop = bottomSheet.top

                    val sheetTopPointY = behavior.targetTop

                    val delta2ewUpdate =
                        appliedTop - currentTop

                    val deltaNewToTarget =
                        sheetTopPointY - appliedTop

                    val deltaSign = delta2ewUpdate.toDouble().sign

                    if (deltaSign == deltaNewToTarget.toDouble().sign) {
                        val newSheetTop =
                            (minOf(
                                delta2ewUpdate.absoluteValue,
                                deltaNewToTarget.absoluteValue
                            ) * deltaSign * 0.75f).roundToInt()
                        bottomSheet.top += newSheetTop
                        return applyState(
                            stateToApply,
                            info,
                            peekState = PeekState.FromMeasureBottomReservedChanged(
                                previousReservedSpace = peekState.newReservedSpace,
                                newReservedSpace = peekState.newReservedSpace,
                                previousChildHeight = peekState.newChildHeight,
                                newChildHeight = peekState.newChildHeight,
                            ),
                            weakRef
                        )
                    }
                }

                // An unchanged root height means the caller need not measure again. A changed
                // height falls through to return true.
                if (isHeightUnchanged)
                    return false
            }

            is PeekState.Sliding -> {
                // true forces the collapsed state and starts settling with true.
                applyStateChange2(stateToApply, info, bottomSheet, true)
                _snapPoint = stateToApply
                return false
            }

            is PeekState.Settled -> {
                // A sheet entirely below the parent is only resized, and this path is taken only
                // when the height actually changes. Otherwise the work is posted and later
                // re-applied as Sliding.
                if (bottomSheet.top >= info.parentHeight && setHeight(
                        bottomSheet,
                        stateToApply.clampHeight(info)
                    )
                ) {
                    return false
                }

                val newRunnable = AppearanceUpdateRunnable(bottomSheet, stateToApply, info)

                privoVikBottomSheetView()?.removeCallbacks(pendingStateUpdate)
                pendingStateUpdate = newRunnable
                privoVikBottomSheetView()?.post(
                    newRunnable
                )

                bottomSheet.post(pendingStateUpdate)
                return false
            }

            is PeekState.Dragged -> {
                // false forces the collapsed state and starts settling with false.
                applyStateChange2(stateToApply, info, bottomSheet, false)
                _snapPoint = stateToApply
                return false
            }
        }

        return true
    }

    /**
     * The posted AppearanceUpdateRunnable from the Settled branch. The next applyState call
     * cancels it.
     */
    private var pendingStateUpdate: Runnable? = null

    /**
     * A null argument applies offsets only. true or false also forces the collapsed state and
     * starts settling with that value.
     */
    private fun applyStateChange2(
        stateToApply: ItemPlacement,
        info: LayoutInfo,
        bottomSheet: T,
        hideBehavior: Boolean?,
    ) {
        applyLayout(
            stateToApply,
            info = info,
            bottomSheet,
            targetState = hideBehavior,
            hideBehavior = hideBehavior != null
        )
    }

    /**
     * Needs calculatedPeekHeight, otherwise it returns false. Distance is measured between each
     * candidate's reserve and openTop. Coming from Settled, the current snap point's distance is
     * scaled by 0.4. Example: current snap at 200 scores 80 and beats another candidate at 100.
     * With no candidates, _snapPoint is cleared.
     */
    private fun selectClosestSnap(
        items: List<ItemPlacement>,
        openTop: Int,
        fromState: PeekState,
        weakRef: T?,
    ): Boolean {
        val info = createBehaviorInfo()?.let {
            LayoutInfo(
                it.parentHeight, it.systemInsetsTop, it.systemInsetsBottom,
                paddingBottom, calculatedPeekHeight ?: return false
            )
        } ?: return false
        val preferVisualContinuity =
            _snapPoint != null && fromState is PeekState.Settled
        val closest = items.minByOrNull { state ->
            val distance = (state.getBottomReserve(info) - openTop).absoluteValue

            if (preferVisualContinuity && state == _snapPoint) {
                (distance * 0.4).roundToInt() // bias toward staying near current snap
            } else {
                distance
            }
        }

        if (closest == null) {
            _snapPoint = null
            return false
        }

        return applyState(closest, info, peekState = fromState, weakRef)
    }

    /**
     * Returns false when the child lacks the expected root-view nesting or behavior info is
     * missing, and also after measuring when changed is false. Otherwise it returns true,
     * re-running itself once per reported change. Peek height is reused or recomputed, stored, and
     * then used to re-select the snap point.
     */
    @Suppress("UNCHECKED_CAST")
    fun measureSheet(
        parent: CoordinatorLayout,
        child: ViewGroup,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        changed: Boolean
    ): Boolean {
        if (!hasSquireBottomSheetRoot(child))
            return false

        val layoutInfo = createBehaviorInfo() ?: return false

        // Previous values are captured before they are overwritten. They decide whether to resize,
        // which PeekState to use and whether re-snapping can be skipped.
        val previousPeekHeight = calculatedPeekHeight

        val previousPaddingBottom = paddingBottom

        val container = getRootView(child)
        val contentPaddingBottom = (child.getChildAt(0) as ViewGroup).paddingBottom
        val peekHeight =
            /**
             * the known peek height is kept unless the content explicitly requests a new layout
             */
            (calculatedPeekHeight?.takeIf {
                // The cached height is dropped only when the container has a layout request and
                // the found child is not the container itself. Even then it is kept for a
                // MotionLayout while the container has a layout request pending.
                !(container.isLayoutRequested && container.findDetachedChild(
                    container
                ).let {
                    it != container && (it !is MotionLayout || container.layoutRequestPending != true)
                })
            } ?: run {
                /**
                 * calculate peek height
                 */
                val sheetWidthMeasureSpec = parentWidthMeasureSpec

                val availableHeight =
                    View.MeasureSpec.getSize(parentHeightMeasureSpec)

                // A zero available height or an empty container gives a peek height of 0. A null
                // result from the calculator leaves the stored peek height and padding untouched.
                if (availableHeight > 0 && container.childCount != 0) {
                    val peekCalculator =
                        BottomSheetViewResolver.resolveBehavior(
                            container
                        )

                    val peakHeight2 = if (peekCalculator == null) {
                        AppLogger.warn("calculator was not created for the view: ${BottomSheetRootView::class.java}")
                        null
                    } else {
                        peekCalculator.calculate(
                            sheetWidthMeasureSpec,
                            availableHeight,
                            previousPeekHeight == null
                        )
                    }

                    if (peakHeight2 != null) {
                        // The scroll classification is cached per container in pendingBehaviors
                        // and computed only when absent. Scrolling content comes first. Otherwise
                        // the container counts as having input if it is an EditText or the
                        // hasScrollingContent test on q's result passes.
                        var hasScrollableContent =
                            getCachedValue(container, BottomSheetViewResolver.pendingBehaviors) as ScrollContentState?

                        if (hasScrollableContent == null) {
                            hasScrollableContent = if (hasScrollingContent(container)) {
                                ScrollContentState.HasScrollingContent
                            } else if ((container as View) is EditText ||
                                androidx.activity.n_2.q(container).any { hasScrollingContent(it) }
                            ) {
                                ScrollContentState.HasNoScrollingContentAndHasInput
                            } else {
                                ScrollContentState.HasNoScrollingContentAndNoInput
                            }
                            putCachedValue(BottomSheetViewResolver.pendingBehaviors, container, hasScrollableContent)
                        }

                        when (hasScrollableContent) {
                            ScrollContentState.HasNoScrollingContentAndHasInput,
                            ScrollContentState.HasNoScrollingContentAndNoInput -> {

                                // For content without scrolling, 0.8 (with input) or 0.65 (without
                                // input) sets the share of the available height above which a
                                // warning is built.
                                val allowedMaxHeightFactor =
                                    when (hasScrollableContent) {
                                        ScrollContentState.HasNoScrollingContentAndHasInput ->
                                            0.8f

                                        ScrollContentState.HasNoScrollingContentAndNoInput ->
                                            0.65f

                                        ScrollContentState.HasScrollingContent -> null
                                    }

                                if (allowedMaxHeightFactor != null) {
                                    // Both heights are converted to dp by the display density.
                                    // Example: density 2.0 turns 1400 px into 700 and 2000 px into
                                    // 1000. With factor 0.65 the threshold is 650, so the second
                                    // message is chosen.
                                    val measuredHeightDp =
                                        (peakHeight2 / container.resources.displayMetrics.density).roundToInt()

                                    val heightDp =
                                        (availableHeight / container.resources.displayMetrics.density).roundToInt()
                                    val debugMessage = when {
                                        measuredHeightDp > heightDp -> {
                                            "${behavior.behaviorName}: height is bigger then maxHeight by ${measuredHeightDp - heightDp} px. please add any scrollable view."
                                        }

                                        measuredHeightDp > heightDp * allowedMaxHeightFactor -> {
                                            "${behavior.behaviorName}: height ($measuredHeightDp px) is near maxHeight ($heightDp px). please add any scrollable view."
                                        }

                                        measuredHeightDp > MINIMUM_SUPPORTED_HEIGHT_DP -> {
                                            "${behavior.behaviorName}: height ($measuredHeightDp) is bigger then the minimum supported height. please add any scrollable view."
                                        }

                                        else ->
                                            null
                                    }

                                    // If a message was built but the container now has scrolling
                                    // content, the cache is corrected so the check is not
                                    // repeated. Otherwise the exception is reported, not thrown.
                                    if (debugMessage != null) {
                                        if (hasScrollingContent(container)) {
                                            putCachedValue(
                                                BottomSheetViewResolver.pendingBehaviors,
                                                container,
                                                ScrollContentState.HasScrollingContent
                                            )
                                        } else {
                                            val throwable =
                                                BottomSheetRequireScrollException(
                                                    behavior.behaviorName,
                                                    debugMessage
                                                )

                                            AppLogger.report(throwable)
                                        }
                                    }
                                }

                            }

                            ScrollContentState.HasScrollingContent -> {}
                        }

                        // The peek height never exceeds the available height.
                        minOf(peakHeight2, availableHeight)
                    } else
                        null
                } else
                    0
            })?.also { newPeekHeight ->
                /**
                 * accommodate the new calculated peek height
                 * in the peek sheet
                 */

                calculatedPeekHeight = newPeekHeight
                paddingBottom = contentPaddingBottom

                // The sheet is resized only on the first measure or when it lies fully below the
                // parent. It uses the current snap point's clamped height, or the raw peek height
                // when no snap point exists.
                if (previousPeekHeight == null || child.top > layoutInfo.parentHeight) {

                    setHeight(
                        child as T,
                        _snapPoint?.clampHeight(
                            LayoutInfo(
                                parentHeight = layoutInfo.parentHeight,
                                systemInsetsTop = layoutInfo.systemInsetsTop,
                                systemInsetsBottom = layoutInfo.systemInsetsBottom,
                                reservedSpace = paddingBottom,
                                childHeight = newPeekHeight
                            )
                        ) ?: newPeekHeight
                    )
                }

                parent.s(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    parentHeightMeasureSpec
                )
            }

        // Without a layout change, measurement ends here and the snap point is not re-selected.
        if (!changed)
            return false

        /**
         * lay out peek sheet
         */

        val sheetLayoutInfo =
            calculatedPeekHeight?.let {
                LayoutInfo(
                    parentHeight = layoutInfo.parentHeight,
                    systemInsetsTop = layoutInfo.systemInsetsTop,
                    systemInsetsBottom = layoutInfo.systemInsetsBottom,
                    reservedSpace = paddingBottom,
                    childHeight = it
                )
            }

        // With no peek height, or with the sheet disabled, both offsets are pushed to parentHeight
        // and the peek height is set to 0.
        if (sheetLayoutInfo == null) {
            behavior.setFitToContents(false)
            behavior.fitToContentsOffset = behavior.parentHeight
            behavior.collapsedOffset = behavior.fitToContentsOffset
            behavior.setPeekHeight(0)
        } else if (behavior.isSheetDisabled) {
            behavior.setFitToContents(false)
            behavior.fitToContentsOffset = behavior.parentHeight
            behavior.collapsedOffset = behavior.fitToContentsOffset
            behavior.setPeekHeight(0)
        } else {
            val sheetState = behavior.state

            // A hidden sheet stays hidden unless a pending snap point asks to show it.
            if (sheetState == STATE_HIDDEN && _pendingSnapPoint == null) {
                return true
            }


            val isCalculatedPeekHeightSame = previousPeekHeight == calculatedPeekHeight
            val isPaddingBottomSame = previousPaddingBottom == paddingBottom
            val hasNoRelayoutRequest = needsRelayout == false
            val hasNoPendingSnapPoint = _pendingSnapPoint == null
            val snapPointDidntChangedAndRemainedValidInRelationToSnapPoints =
                _snapPoint == null ||
                        appearances.any { it == _snapPoint }

            // Re-snapping is skipped only when peek height, padding, relayout flag, pending snap
            // point and the validity of the current snap point are all unchanged.
            val hasNotChangedAtAllAndRemeasureIsRedundant =
                isCalculatedPeekHeightSame &&
                        isPaddingBottomSame &&
                        hasNoRelayoutRequest &&
                        hasNoPendingSnapPoint &&
                        snapPointDidntChangedAndRemainedValidInRelationToSnapPoints

            if (!hasNotChangedAtAllAndRemeasureIsRedundant) {
                needsRelayout = false
                val top = layoutInfo.parentHeight
                // openTop is the visible height implied by the behavior's child top.
                val bottomReserve = behavior.getChildTop(0, child)

                val openTop = top - bottomReserve

                val pendingSnapPoint = _pendingSnapPoint
                val snapPoint = _snapPoint

                // Candidates are the pending point if set. During a drag or settle, only the
                // current point is a candidate, so the sheet cannot jump to a different one.
                // Otherwise every appearance is a candidate.
                val snapPoints = when {
                    pendingSnapPoint != null -> {
                        listOf(pendingSnapPoint)
                    }

                    snapPoint == null -> return true

                    sheetState == STATE_SETTLING ||
                            sheetState == STATE_DRAGGING ->
                        listOf(snapPoint)

                    else -> appearances
                }

                // bypassAnimation takes priority. A first measure is treated as Settled. A padding
                // change carries the old and new metrics for offset correction.
                val fromState = when {
                    bypassAnimation -> PeekState.Hidden

                    previousPeekHeight == null ->
                        PeekState.Settled

                    previousPaddingBottom != paddingBottom -> {
                        PeekState.FromMeasureBottomReservedChanged(
                            previousReservedSpace = previousPaddingBottom,
                            newReservedSpace = paddingBottom,
                            previousChildHeight = previousPeekHeight,
                            newChildHeight = calculatedPeekHeight!!
                        )
                    }

                    else ->
                        PeekState.Settled
                }

                // A true result means the layout changed. A requestLayout is posted and the same
                // specs are measured again at once, so this method can re-run until
                // selectClosestSnap reports no change.
                if (selectClosestSnap(
                        snapPoints,
                        openTop,
                        fromState,
                        weakRef = child as T
                    )
                ) {
                    //self update measurement
                    child.post(RequestLayoutRunnable(child))
                    measureSheet(
                        parent,
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        parentHeightMeasureSpec,
                        changed
                    )
                }
            }
        }
        return true
    }

    /**
     * After this, the next measureSheet recomputes the peek height and resizes the sheet as on a
     * first measure. Cache entries that match DetachedViewPredicate are removed from both resolver
     * maps.
     */
    fun resetState() {
        calculatedPeekHeight = null
        paddingBottom = 0
        savedTop = null
        savedHeight = null
        removeEntries(BottomSheetViewResolver.pendingBehaviors, DetachedViewPredicate)
        removeEntries(BottomSheetViewResolver.behaviors, DetachedViewPredicate)
    }

    /**
     * These values are compared with behavior.state and passed to setState and startSettling.
     */
    companion object {
        private const val STATE_DRAGGING = 1
        private const val STATE_SETTLING = 2
        private const val STATE_COLLAPSED = 4
        private const val STATE_HIDDEN = 5

        private const val MINIMUM_SUPPORTED_HEIGHT_DP = 480

        /**
         * Both helpers expect a BottomSheetRootView as the first child of the child's first child.
         * getRootView casts without checking, so it relies on that nesting.
         */
        private fun hasSquireBottomSheetRoot(child: ViewGroup) =
            (child.getChildAt(0) as? ViewGroup)?.getChildAt(0) is BottomSheetRootView

        private fun getRootView(view: ViewGroup) = (view.getChildAt(0) as ViewGroup)
            .getChildAt(0) as BottomSheetRootView
    }

    /**
     * Posted from measureSheet so another layout pass follows the synchronous re-measure.
     */
    private inner class RequestLayoutRunnable(
        private val view: ViewGroup
    ) : Runnable {
        override fun run() {
            view.requestLayout()
        }
    }

    /**
     * Retries a height change once the layout pass that blocked it has ended. setHeight re-checks
     * and may post again.
     */
    private inner class ContentHeightRunnable(
        private val view: T,
        private val height: Int
    ) : Runnable {
        override fun run() {
            setHeight(view, height)
        }
    }

    /**
     * Carries a deferred Settled application. It re-applies the captured placement and info as
     * Sliding on the captured view.
     */
    private inner class AppearanceUpdateRunnable(
        private val currentSheetView: T,
        private val stateToApply: ItemPlacement,
        private val info: LayoutInfo
    ) : Runnable {
        override fun run() {
            applyState(
                stateToApply,
                info,
                peekState = PeekState.Sliding,
                weakRef = currentSheetView
            )
        }
    }

    /**
     * Delivers the notification captured at posting time. A newer assignment cancels it before it
     * runs.
     */
    private inner class DispatchAppearanceRunnable(
        private val notification: AppearanceNotification?
    ) : Runnable {
        override fun run() {
            dispatchState(notification)
        }
    }
}
