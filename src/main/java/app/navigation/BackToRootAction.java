/*
 * Coroutine body that gets an AppRouter from the router provider for the given dependencies and
 * runs a single BackToCommand built with a null argument. The instance created with a null
 * continuation serves as a template. invoke copies it with the caller's continuation, stores the
 * dependencies in state and runs the body at once.
 */
package app.navigation;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation2.AppRouter;
import app.navigation2.BackToCommand;
import app.navigation2.BaseRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.common.presentation.effects.NavigationEffects$BackToRoot$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
public final class BackToRootAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object state;
    public final Function1 $routerProvider;

    public BackToRootAction(Function1 routerProvider, Continuation continuation) {
        super(3, continuation);
        this.$routerProvider = routerProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result holds a failure. invoke passes Unit, so nothing is
        // thrown on that path.
        kotlin.ResultKt.throwOnFailure(result);
        Object deps = this.state;
        BaseRouter baseRouter = (AppRouter) this.$routerProvider.invoke(deps);
        baseRouter.executeCommands(new BackToCommand(null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        BackToRootAction backToRootAction = new BackToRootAction(this.$routerProvider, (Continuation) continuation);
        backToRootAction.state = deps;
        return backToRootAction.invokeSuspend(Unit.INSTANCE);
    }
}
