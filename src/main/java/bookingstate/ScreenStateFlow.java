/*
 * Wraps a MutableSharedFlow of CurrentScreen and delegates every flow call to it, so the screen
 * state can be shared as one object. The inner flow has no replay and no buffer, so a new
 * collector gets no earlier screen, and emit suspends until every active collector has received
 * the value.
 */
package bookingstate;

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenStateFlow implements MutableSharedFlow<CurrentScreen> {
    public final MutableSharedFlow<CurrentScreen> stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        this.stateFlow.getClass();
        return this.stateFlow.collect(collector, (Continuation) continuation);
    }

    @Override
    public final boolean tryEmit(CurrentScreen obj) {
        CurrentScreen currentScreen = obj;
        // Null is refused with an exception before forwarding.
        Intrinsics.checkNotNullParameter(currentScreen, "value");
        return this.stateFlow.tryEmit(currentScreen);
    }

    @Override
    public final Object emit(CurrentScreen obj, Continuation<? super kotlin.Unit> continuation) {
        return this.stateFlow.emit(obj, continuation);
    }

    @Override
    public final void resetReplayCache() {
        this.stateFlow.resetReplayCache();
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return this.stateFlow.getSubscriptionCount();
    }

    @Override
    public final java.util.List<CurrentScreen> getReplayCache() {
        return this.stateFlow.getReplayCache();
    }
}
