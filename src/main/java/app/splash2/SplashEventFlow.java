package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SplashEventFlow implements MutableSharedFlow {
    /**
     * With DROP_OLDEST a sender never suspends on a full buffer; the oldest event is discarded
     * instead.
     */
    public final MutableSharedFlow event = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SplashEvent splashEvent = (SplashEvent) obj;
        return event.emit(splashEvent, continuation);
    }

    @Override
    public final boolean a(Object obj) {
        // Goes through offer so this path gets the non-null check; emit skips that check.
        return offer((SplashEvent) obj);
    }

    public final boolean offer(SplashEvent splashEvent) {
        Intrinsics.checkNotNullParameter(splashEvent, "value");
        return event.a(splashEvent);
    }

    @Override
    public final StateFlow<Integer> c() {
        return event.c();
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        MutableSharedFlow.k(event, collector, continuation);
        // Always reports suspension to the caller; the value from the collect call is not passed
        // on.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void f() {
        event.f();
    }
}
