/*
 * Coroutine body that maps the dependencies to an AppRouter through the router provider and calls
 * finish on it. invoke builds a fresh copy carrying the caller's continuation, saves the
 * dependencies in state and runs the body immediately. It returns Unit because nothing suspends.
 */
package app.navigation;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation2.AppRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.common.presentation.effects.NavigationEffects$Exit$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
public final class ExitAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object state;
    public final Function1 $routerProvider;

    public ExitAction(Function1 routerProvider, Continuation continuation) {
        super(3, continuation);
        this.$routerProvider = routerProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object deps = this.state;
        ((AppRouter) this.$routerProvider.invoke(deps)).finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        ExitAction exitAction = new ExitAction(this.$routerProvider, (Continuation) continuation);
        exitAction.state = deps;
        return exitAction.invokeSuspend(Unit.INSTANCE);
    }
}
