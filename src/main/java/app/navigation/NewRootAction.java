/*
 * Coroutine body that gets an AppRouter for the given dependencies and calls newRootScreen with
 * the screen captured at construction. invoke creates a fresh instance holding the router
 * provider, the screen and the caller's continuation. It then puts the dependencies into state and
 * runs the body at once.
 */
package app.navigation;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation2.AppRouter;
import app.navigation2.Screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.common.presentation.effects.NavigationEffects$NewRoot$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
public final class NewRootAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object state;
    public final Screen $screen;
    public final Function1 $routerProvider;

    public NewRootAction(Function1 routerProvider, Screen screen, Continuation continuation) {
        super(3, continuation);
        this.$routerProvider = routerProvider;
        this.$screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object deps = this.state;
        ((AppRouter) this.$routerProvider.invoke(deps)).newRootScreen(this.$screen);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        NewRootAction newRootAction = new NewRootAction(this.$routerProvider, this.$screen, (Continuation) continuation);
        newRootAction.state = deps;
        return newRootAction.invokeSuspend(Unit.INSTANCE);
    }
}
