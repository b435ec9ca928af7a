package app.callbacks;

import com.privovik.features.permissions.Permissions;

import java.util.LinkedHashMap;
import java.util.Map;

import ky.x_2;

import ly.q0_2;
import ly.v_2;

import vy.q;

@qy.e(c = "com.privovik.features.permissions.Permissions$Effects$CheckPermissions$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class CheckPermissionsAction extends qy.i_2
        implements q {

    public Permissions.Deps deps;

    @Override
    public final Object invokeSuspend(Object $result) {
        b10.d_2.m1($result);
        Permissions.Deps deps = this.deps;
        Iterable requestedPermissions = deps.requestedPermissions;
        // Initial capacity is at least 16.
        Map map = new LinkedHashMap(Math.max(q0_2.a(v_2.n(requestedPermissions, 10)), 16));
        // LinkedHashMap keeps the request order; a duplicate permission keeps its first position
        // but takes its last state.
        for(Object element : requestedPermissions) {
            Permission permission = (Permission)element;
            PermissionState permissionState = deps.permissionsManager.getPermissionState(permission);
            map.put(element, permissionState);
        }

        return new Permissions.Action.CheckPermissionsResult(map);
    }

    public CheckPermissionsAction(oy.d_2<? super CheckPermissionsAction> completion) {
        super(3, (oy.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object completion) {
        // Each call gets a fresh action with its own deps, so runs never share them.
        CheckPermissionsAction action = new CheckPermissionsAction((oy.d_2)completion);
        action.deps = (Permissions.Deps)receiver;
        return action.invokeSuspend(x_2.a);
    }
}
