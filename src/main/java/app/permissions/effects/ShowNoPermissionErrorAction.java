package app.permissions.effects;

import app.text.ConstantSupplier;

import com.privovik.SquireHobokenHair.R;
import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import com.privovik.resources.Text;

import ky.x_2;

import qy.i_2;

import vy.q;

/**
 * Reports missing permissions through globalErrorManager with the no_permissions_error string and
 * returns no Msg.
 */
@qy.e(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$ShowNoPermissionError$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class ShowNoPermissionErrorAction extends i_2 implements q {
    public PermissionsGuardedFlow.Deps deps;

    public ShowNoPermissionErrorAction(oy.d_2<? super ShowNoPermissionErrorAction> continuation) {
        super(3, (oy.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        PermissionsGuardedFlow.Deps deps = this.deps;
        // ConstantSupplier.instance is the one shared object passed with every error shown here.
        deps.globalErrorManager.showError(new Text.ResText(R.string.no_permissions_error, null, 2, null), ConstantSupplier.instance);
        return x_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call, so deps is never shared between concurrent runs.
        ShowNoPermissionErrorAction showNoPermissionErrorAction = new ShowNoPermissionErrorAction((oy.d_2) continuation);
        showNoPermissionErrorAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return showNoPermissionErrorAction.invokeSuspend(x_2.a);
    }
}
