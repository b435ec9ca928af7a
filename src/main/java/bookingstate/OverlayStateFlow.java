package bookingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards every call to one flow, as ScreenStateFlow does. The casts in a and emit throw on
 * values that are not BookingOverlayState.
 */
public final class OverlayStateFlow implements MutableSharedFlow {

    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        this.stateFlow.getClass();
        MutableSharedFlow.k(this.stateFlow, collector, continuation);
        // collect always reports itself suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final boolean a(Object obj) {
        BookingOverlayState bookingOverlayState = (BookingOverlayState) obj;
        // A null value throws before reaching the flow.
        Intrinsics.checkNotNullParameter(bookingOverlayState, "value");
        return this.stateFlow.a(bookingOverlayState);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return this.stateFlow.emit((BookingOverlayState) obj, continuation);
    }

    @Override
    public final void f() {
        this.stateFlow.f();
    }

    @Override
    public final StateFlow<Integer> c() {
        return this.stateFlow.c();
    }
}
