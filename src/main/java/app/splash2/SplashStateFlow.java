package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateFlow implements MutableSharedFlow {
    /**
     * With DROP_OLDEST a sender never suspends on a full buffer; the oldest state is discarded
     * instead.
     */
    public final MutableSharedFlow state = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final boolean a(Object obj) {
        SplashState splashState = (SplashState) obj;
        // Only this non-suspending path rejects null; emit passes its value straight through.
        Intrinsics.checkNotNullParameter(splashState, "value");
        return state.a(splashState);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SplashState splashState = (SplashState) obj;
        return state.emit(splashState, continuation);
    }

    @Override
    public final StateFlow<Integer> c() {
        return state.c();
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        MutableSharedFlow.k(state, collector, continuation);
        // Always reports suspension to the caller; the collect call's value is not passed on.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void f() {
        state.f();
    }
}
