package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import ky.x_2;

import qy.i_2;

import vy.q;

@qy.e(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenGuardedScreen$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class OpenGuardedScreenAction extends i_2 implements q {
    public PermissionsGuardedFlow.Deps deps;

    public OpenGuardedScreenAction(oy.d_2<? super OpenGuardedScreenAction> continuation) {
        super(3, (oy.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        // replaceScreen swaps out the current screen, unlike navigateTo used for the permissions
        // screen.
        this.deps.router.replaceScreen(this.deps.guardedScreen);
        return x_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call, so deps is never shared between concurrent runs.
        OpenGuardedScreenAction openGuardedScreenAction = new OpenGuardedScreenAction((oy.d_2) continuation);
        openGuardedScreenAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return openGuardedScreenAction.invokeSuspend(x_2.a);
    }
}
