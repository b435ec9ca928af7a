/*
 * Builds a snapshot of the state of each requested permission as a suspendable three-argument
 * function. invoke makes a fresh instance for the call's continuation, stores the receiver as deps
 * and runs invokeSuspend at once. invokeSuspend asks deps.permissionsManager for the state of each
 * entry in deps.requestedPermissions and wraps the resulting map in a CheckPermissionsResult
 * action.
 */
package app.callbacks;

import com.privovik.features.permissions.Permissions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$CheckPermissions$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class CheckPermissionsAction extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    // Set by invoke on the fresh instance before invokeSuspend reads it.
    public Permissions.Deps deps;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Permissions.Deps deps = this.deps;
        Iterable requestedPermissions = deps.requestedPermissions;
        // The capacity comes from the element count, or 10 when the Iterable's size is unknown,
        // passed through mapCapacity and floored at 16. LinkedHashMap keeps the order of
        // requestedPermissions, and a duplicate permission keeps one entry holding its later
        // state.
        Map map = new LinkedHashMap(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(requestedPermissions, 10)), 16));
        for(Object element : requestedPermissions) {
            // An element that is not a Permission throws ClassCastException here.
            Permission permission = (Permission)element;
            PermissionState permissionState = deps.permissionsManager.getPermissionStatus(permission);
            map.put(element, permissionState);
        }

        return new Permissions.Action.CheckPermissionsResult(map);
    }

    public CheckPermissionsAction(kotlin.coroutines.Continuation<? super CheckPermissionsAction> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object completion) {
        CheckPermissionsAction action = new CheckPermissionsAction((kotlin.coroutines.Continuation)completion);
        action.deps = (Permissions.Deps)receiver;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
