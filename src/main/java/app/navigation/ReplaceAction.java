/*
 * Coroutine body that gets an AppRouter for the dependencies and executes one ReplaceCommand built
 * from the screen captured at construction. invoke copies the provider and screen into a new
 * instance with the caller's continuation, puts the dependencies in state and runs the body
 * directly. The body never suspends, so it returns Unit.
 */
package app.navigation;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation2.AppRouter;
import app.navigation2.BaseRouter;
import app.navigation2.ReplaceCommand;
import app.navigation2.Screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.common.presentation.effects.NavigationEffects$Replace$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
public final class ReplaceAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object state;
    public final Screen $screen;
    public final Function1 $routerProvider;

    public ReplaceAction(Function1 routerProvider, Screen screen, Continuation continuation) {
        super(3, continuation);
        this.$routerProvider = routerProvider;
        this.$screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object deps = this.state;
        // The provider's result is cast to AppRouter and then used through its BaseRouter type,
        // whose executeCommands accepts the command. A provider returning another type fails at
        // this cast.
        BaseRouter baseRouter = (AppRouter) this.$routerProvider.invoke(deps);
        Screen screen = this.$screen;
        baseRouter.executeCommands(new ReplaceCommand(screen));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        ReplaceAction replaceAction = new ReplaceAction(this.$routerProvider, this.$screen, (Continuation) continuation);
        replaceAction.state = deps;
        return replaceAction.invokeSuspend(Unit.INSTANCE);
    }
}
