package bookingstate;

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenStateFlow implements MutableSharedFlow {
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // getClass only dereferences stateFlow; its result is discarded.
        this.stateFlow.getClass();
        MutableSharedFlow.k(this.stateFlow, collector, continuation);
        // Returns COROUTINE_SUSPENDED whatever b1_2.k returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final boolean a(Object obj) {
        CurrentScreen currentScreen = (CurrentScreen) obj;
        // A null value throws here and never reaches the flow.
        Intrinsics.checkNotNullParameter(currentScreen, "value");
        return this.stateFlow.a(currentScreen);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return this.stateFlow.emit((CurrentScreen) obj, continuation);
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
