/*
 * Suspend action that reports the no-permissions error through the global error manager in the
 * deps. invoke builds a new instance per run, sets its deps and runs invokeSuspend at once. It
 * returns Unit, so no message goes back into the flow.
 */
package app.permissions.effects;

import app.text.ConstantSupplier;

import com.privovik.SquireHobokenHair.R;
import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import com.privovik.resources.Text;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$ShowNoPermissionError$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class ShowNoPermissionErrorAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PermissionsGuardedFlow.Deps deps;

    public ShowNoPermissionErrorAction(kotlin.coroutines.Continuation<? super ShowNoPermissionErrorAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionsGuardedFlow.Deps deps = this.deps;
        // Passes a Text.ResText naming the no_permissions_error string resource rather than a
        // resolved string, together with ConstantSupplier.instance; a new Text is built on each
        // run.
        deps.globalErrorManager.deliver(new Text.ResText(R.string.no_permissions_error, null, 2, null), ConstantSupplier.instance);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call keeps separate runs from sharing the deps field.
        ShowNoPermissionErrorAction showNoPermissionErrorAction = new ShowNoPermissionErrorAction((kotlin.coroutines.Continuation) continuation);
        showNoPermissionErrorAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return showNoPermissionErrorAction.invokeSuspend(Unit.INSTANCE);
    }
}
