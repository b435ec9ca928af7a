/*
 * Suspend action that moves forward to the permissions screen named in the deps, passing true to
 * the router. invoke builds a new instance per run, sets its deps and runs invokeSuspend at once.
 * It returns Unit, so it produces no follow-up message.
 */
package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenPermissions$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class OpenPermissionsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PermissionsGuardedFlow.Deps deps;

    public OpenPermissionsAction(kotlin.coroutines.Continuation<? super OpenPermissionsAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionsGuardedFlow.Deps deps = this.deps;
        // Uses forward with true, whereas OpenGuardedScreenAction uses replaceScreen; both take
        // the router from the same deps.
        deps.router.forward(deps.permissionsScreen, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call keeps separate runs from sharing the deps field.
        OpenPermissionsAction openPermissionsAction = new OpenPermissionsAction((kotlin.coroutines.Continuation) continuation);
        openPermissionsAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return openPermissionsAction.invokeSuspend(Unit.INSTANCE);
    }
}
