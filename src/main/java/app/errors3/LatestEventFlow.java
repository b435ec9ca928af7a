/*
 * Unit signal flow that forwards every MutableSharedFlow call to one inner shared flow. The inner
 * flow has no replay and one extra buffer slot that drops the oldest entry. New collectors
 * therefore see only later signals, and a slow collector keeps just the latest pending one.
 */
package app.errors3;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class LatestEventFlow implements MutableSharedFlow<Unit> {
    //region Public Fields
    public final MutableSharedFlow<Unit> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    //endregion

    //region Overridden Methods
    @Override
    public final Object emit(Unit value, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public final boolean tryEmit(@NotNull Unit value) {
        Intrinsics.checkNotNullParameter(value, "value");

        return this.flow.tryEmit(value);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public final List<Unit> getReplayCache() {
        // Replay is zero, so this list stays empty.
        return this.flow.getReplayCache();
    }

    @Override
    public final void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        this.flow.collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    //endregion
}
