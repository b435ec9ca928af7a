package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import s10.b1_2;
import s10.d1_2;
import s10.l1_2;
import s10.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateFlow implements v0_2 {
    /**
     * With DROP_OLDEST a sender never suspends on a full buffer; the oldest state is discarded
     * instead.
     */
    public final b1_2 state = d1_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);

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
    public final l1_2<Integer> c() {
        return state.c();
    }

    @Override
    public final Object collect(s10.g_2 collector, Continuation continuation) {
        b1_2.k(state, collector, continuation);
        // Always reports suspension to the caller; the collect call's value is not passed on.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void f() {
        state.f();
    }
}
