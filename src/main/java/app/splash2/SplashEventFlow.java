/*
 * Wraps one shared flow of SplashEvent values and forwards every MutableSharedFlow member to it,
 * casting incoming values to SplashEvent. The inner flow keeps the latest event for replay, has
 * one extra buffer slot, and drops the oldest value on overflow.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SplashEventFlow implements MutableSharedFlow {
    /**
     * Replay 1 lets a collector that subscribes after an emission still receive the latest event;
     * on overflow the oldest value is discarded instead of suspending the sender.
     */
    public final MutableSharedFlow event = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SplashEvent splashEvent = (SplashEvent) obj;
        return event.emit(splashEvent, continuation);
    }

    @Override
    public final boolean tryEmit(Object obj) {
        // Unlike emit, this path goes through offer, which rejects a null value before it reaches
        // the inner flow.
        return offer((SplashEvent) obj);
    }

    public final boolean offer(SplashEvent splashEvent) {
        Intrinsics.checkNotNullParameter(splashEvent, "value");
        return event.tryEmit(splashEvent);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return event.getSubscriptionCount();
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return event.collect(collector, continuation);
    }

    @Override
    public final void resetReplayCache() {
        // Clearing the replay cache keeps new collectors from receiving the last event.
        event.resetReplayCache();
    }

    @Override
    public final java.util.List getReplayCache() {
        return event.getReplayCache();
    }
}
