/*
 * Wraps a MutableStateFlow of Lce values and forwards the MutableStateFlow interface to it. Every
 * write path (tryEmit, emit, setValue and updateState) ends in state.setValue and replaces the
 * current value. compareAndSet, collect, value, subscription count and replay cache are forwarded
 * unchanged.
 */
package app.booking.chooselocation2;

import app.errors.Lce;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

public final class ChooseLocationStateFlow implements MutableStateFlow {
    public final MutableStateFlow state;

    public ChooseLocationStateFlow() {
        // The first value is an Lce made from null, null and true, so any collector gets a value
        // straight away.
        this.state = StateFlowKt.MutableStateFlow(new Lce<>(null, null, true));
    }

    @Override
    public final boolean tryEmit(Object value) {
        Lce lce = (Lce) value;
        // A non-Lce argument fails the cast and null is rejected here, so neither reaches the
        // flow.
        Intrinsics.checkNotNullParameter(lce, "value");
        // A value equal to the current one is conflated by the state flow, and collectors see no
        // new emission.
        this.state.setValue(lce);
        return true;
    }

    /**
     * Returns Unit so emit can hand the result back directly.
     */
    public final Unit updateState(Lce lce) {
        this.state.setValue(lce);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean compareAndSet(Object expect, Object update) {
        Lce expectLce = (Lce) expect;
        Lce updateLce = (Lce) update;
        Intrinsics.checkNotNullParameter(expectLce, "expect");
        Intrinsics.checkNotNullParameter(updateLce, "update");
        // The wrapped flow compares expect with equals, not identity.
        return this.state.compareAndSet(expectLce, updateLce);
    }

    @Override
    public final void setValue(Object value) {
        Lce lce = (Lce) value;
        Intrinsics.checkNotNullParameter(lce, "<set-?>");
        this.state.setValue(lce);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return this.state.getSubscriptionCount();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.state.collect(flowCollector, continuation);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Never suspends: the write happens at once and Unit is returned, so the continuation goes
        // unused.
        return updateState((Lce) value);
    }

    @Override
    public final void resetReplayCache() {
        // The state flow never supports this and always throws.
        this.state.resetReplayCache();
        throw null;
    }

    @Override
    public final Object getValue() {
        return (Lce) this.state.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.state.getReplayCache();
    }
}
