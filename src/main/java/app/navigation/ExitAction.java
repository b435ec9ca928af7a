package app.navigation;

import b10.d_2;

import ky.Unit;

import oy.Continuation;

import qy.DebugMetadata;
import qy.SuspendLambda;

import app.navigation2.AppRouter;

import vy.Function1;
import vy.Function3;

@DebugMetadata(c = "com.privovik.common.presentation.effects.NavigationEffects$Exit$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
public final class ExitAction extends SuspendLambda implements Function3 {
    public Object state;
    public final Function1 $routerProvider;

    // The effect builds this with a null continuation. Real runs use the copies made in invoke.
    public ExitAction(Function1 routerProvider, Continuation continuation) {
        super(3, continuation);
        this.$routerProvider = routerProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.m1(result);
        Object deps = this.state;
        ((AppRouter) this.$routerProvider.invoke(deps)).finish();
        return Unit.a;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // Each call gets its own instance so the deps of overlapping runs never mix.
        ExitAction exitAction = new ExitAction(this.$routerProvider, (Continuation) continuation);
        exitAction.state = deps;
        return exitAction.invokeSuspend(Unit.a);
    }
}
