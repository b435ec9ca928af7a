package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import ky.x_2;

import qy.i_2;

import vy.q;

@qy.e(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenPermissions$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class OpenPermissionsAction extends i_2 implements q {
    public PermissionsGuardedFlow.Deps deps;

    public OpenPermissionsAction(oy.d_2<? super OpenPermissionsAction> continuation) {
        super(3, (oy.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        PermissionsGuardedFlow.Deps deps = this.deps;
        // Navigates to the permissions screen instead of replacing the current screen.
        deps.router.navigateTo(deps.permissionsScreen, true);
        return x_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call, so deps is never shared between concurrent runs.
        OpenPermissionsAction openPermissionsAction = new OpenPermissionsAction((oy.d_2) continuation);
        openPermissionsAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return openPermissionsAction.invokeSuspend(x_2.a);
    }
}
