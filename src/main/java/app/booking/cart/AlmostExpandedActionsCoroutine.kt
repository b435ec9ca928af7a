/*
 * Switches a bottom sheet's motion layout between a motion-effects mode and a plain scrolling mode
 * as a boolean flag changes. `run` takes the flag from `motionEffectsEnabledFlow` and hands each
 * value to `AlmostExpandedCollectCoroutine.collect`. A false value turns nested scrolling on and
 * can snap the layout to the full presentation. A true value registers the completion listener and
 * then hands scrolling control to `ScrollEnabledCollector`.
 */
package app.booking.cart

import androidx.constraintlayout.motion.widget.MotionLayout
import com.privovik.SquireHobokenHair.R
import java.util.concurrent.CopyOnWriteArrayList

class AlmostExpandedActionsCoroutine(private val helper: BottomSheetCoordinator) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        val flow = b10.d_2.R(helper.motionEffectsEnabledFlow.invoke())
        b10.d_2.A(flow, AlmostExpandedCollectCoroutine(helper)::collect)
    }

    class AlmostExpandedCollectCoroutine(private val coordinator: BottomSheetCoordinator) {
        suspend fun collect(enabled: Boolean) {
            if (!enabled) {
                val layout: MotionLayout = coordinator.scrollableMotionLayout
                layout.F(coordinator.completionListener.value)
                layout.t(false)
                coordinator.behavior.I(false)
                coordinator.nestedScrollView.setScrollEnabled(true)
                if (!c10.c_2.m(coordinator.scrollableMotionLayout, R.id.short_to_full_presentation)) {
                    coordinator.scrollableMotionLayout.setTransition(R.id.short_to_full_presentation)
                    // Progress 1.0 puts the layout at the end state of the transition just set, so
                    // the sheet shows fully without animating.
                    coordinator.scrollableMotionLayout.setProgress(1.0f)
                    coordinator.userClickEventsEnable.invoke(true)
                    coordinator.motionEffectsState.value = true
                }
            } else {
                val layout2: MotionLayout = coordinator.scrollableMotionLayout
                layout2.t(true)
                val listener = coordinator.completionListener.value
                // Register the listener in the layout's transition listener list, creating it on first use
                if (layout2.x2 == null) {
                    layout2.x2 = CopyOnWriteArrayList()
                }
                layout2.x2.add(listener)
                // This call suspends for as long as `motionEffectsState` keeps emitting, so this
                // branch does not return while it is being collected.
                coordinator.motionEffectsState.collect(ScrollEnabledCollector(coordinator))
            }
        }
    }

    class ScrollEnabledCollector(private val coordinator: BottomSheetCoordinator) :
        kotlinx.coroutines.flow.FlowCollector<Boolean> {
        /**
         * The same value goes to both the behavior and the scroll view, so the two always match.
         */
        override suspend fun emit(value: Boolean) {
            coordinator.behavior.I(value)
            coordinator.nestedScrollView.setScrollEnabled(value)
        }
    }
}
