/*
 * Suspend action that works out which required permissions are still missing and turns that into a
 * flow message. invoke makes a new instance per run, stores the deps on it and calls invokeSuspend
 * at once. With no suspension points the message comes back directly from invoke.
 */
package app.permissions.effects;

import app.callbacks.Permission;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$CheckPermissions$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class CheckPermissionsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on each new instance; stays null on the instance built with a null
    // continuation as a template.
    public PermissionsGuardedFlow.Deps deps;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failure result was passed in; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionsGuardedFlow.Deps deps = this.deps;
        Iterable<Permission> iterable = deps.requiredPermissions;
        // Collect the required permissions that are not granted yet
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            Permission it = (Permission) item;
            if (!deps.permissionsManager.hasPermission(it)) {
                arrayList.add(item);
            }
        }
        // Empty requiredPermissions, or all of them granted, gives Resume.
        if (arrayList.isEmpty()) {
            return PermissionsGuardedFlow.Msg.Resume.INSTANCE;
        }
        // For example, camera and location required with only camera granted gives
        // PermissionsChanged holding location; toSet drops duplicates.
        return new PermissionsGuardedFlow.Msg.PermissionsChanged(kotlin.collections.CollectionsKt.toSet(arrayList));
    }

    public CheckPermissionsAction(kotlin.coroutines.Continuation<? super CheckPermissionsAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call keeps separate runs from sharing the deps field.
        CheckPermissionsAction checkPermissionsAction = new CheckPermissionsAction((kotlin.coroutines.Continuation) continuation);
        checkPermissionsAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return checkPermissionsAction.invokeSuspend(Unit.INSTANCE);
    }
}
