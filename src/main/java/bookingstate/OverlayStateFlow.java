package bookingstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import s10.b1_2;
import s10.d1_2;
import s10.g_2;
import s10.l1_2;
import s10.v0_2;

/**
 * Forwards every call to one flow, as ScreenStateFlow does. The casts in a and emit throw on
 * values that are not BookingOverlayState.
 */
public final class OverlayStateFlow implements v0_2 {

    public final b1_2 stateFlow = d1_2.b(0, 0, null, 7);

    @Override
    public final Object collect(g_2 collector, Continuation continuation) {
        this.stateFlow.getClass();
        b1_2.k(this.stateFlow, collector, continuation);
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
    public final l1_2<Integer> c() {
        return this.stateFlow.c();
    }
}
