/*
 * Wraps one shared flow of SplashState values and forwards every MutableSharedFlow member to it,
 * casting incoming values to SplashState. The inner flow has no replay and one buffer slot, and it
 * drops the oldest value on overflow.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateFlow implements MutableSharedFlow {
    /**
     * With replay 0, a collector gets only the values emitted while it is subscribed; a value
     * emitted while nobody is collecting is not kept for later collectors.
     */
    public final MutableSharedFlow state = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final boolean tryEmit(Object obj) {
        SplashState splashState = (SplashState) obj;
        // tryEmit rejects null here, while emit makes no such check.
        Intrinsics.checkNotNullParameter(splashState, "value");
        return state.tryEmit(splashState);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SplashState splashState = (SplashState) obj;
        return state.emit(splashState, continuation);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public final void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public final java.util.List getReplayCache() {
        return state.getReplayCache();
    }
}
