/*
 * Wraps a MutableSharedFlow of BookingOverlayState and forwards every flow operation to it, so one
 * object can be handed out wherever a MutableSharedFlow is expected. The inner flow has no replay
 * and no extra buffer, so emit suspends until all current collectors take the value, and it
 * returns at once when nobody collects.
 */
package bookingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class OverlayStateFlow implements MutableSharedFlow<BookingOverlayState> {

    /**
     * With zero replay and zero buffer, collectors see only values emitted after they subscribe,
     * and the replay cache is always empty.
     */
    public final MutableSharedFlow<BookingOverlayState> stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        this.stateFlow.getClass();
        return this.stateFlow.collect(collector, (Continuation) continuation);
    }

    @Override
    public final boolean tryEmit(BookingOverlayState obj) {
        BookingOverlayState bookingOverlayState = obj;
        // A null value is rejected with an exception here, before reaching the inner flow.
        Intrinsics.checkNotNullParameter(bookingOverlayState, "value");
        return this.stateFlow.tryEmit(bookingOverlayState);
    }

    @Override
    public final Object emit(BookingOverlayState obj, Continuation<? super kotlin.Unit> continuation) {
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
    public final java.util.List<BookingOverlayState> getReplayCache() {
        return this.stateFlow.getReplayCache();
    }
}
