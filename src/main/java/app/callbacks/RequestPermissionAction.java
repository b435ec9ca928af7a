package app.callbacks;

import androidx.activity.result.c_2;

import com.privovik.features.permissions.Permissions;

import ky.x_2;

import vy.a_2;
import vy.q;

@qy.e(c = "com.privovik.features.permissions.Permissions$Effects$RequestPermission$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class RequestPermissionAction extends qy.i_2
        implements q {

    public final a_2<c_2<String>> permissionResultLauncherFetcher;

    public final Permission permission;

    public final PermissionState permissionState;

    public Permissions.Deps deps;

    @Override
    public final Object invokeSuspend(Object $result) {
        b10.d_2.m1($result);
        Permissions.Deps deps = this.deps;

        // Null means the fragment is already destroyed, so nothing is launched or recorded.
        c_2 launcher = permissionResultLauncherFetcher.invoke();

        if (launcher == null) {
            e70.a_2.a.c("permission request fired but fragment was already destroyed");
            return x_2.a;
        }
        // Launch first, then record the request with the manager; the early return skips both.
        deps.permissionsRequestLauncher.launchPermissionRequest(permission, permissionState, launcher);
        deps.permissionsManager.onPermissionRequested(permission);
        return x_2.a;
    }

    public RequestPermissionAction(a_2<? extends c_2<String>> permissionResultLauncherFetcher,
                            Permission permission,
                            PermissionState permissionState,
                            oy.d_2<? super RequestPermissionAction> completion) {
        super(3, (oy.d_2) completion);
        this.permissionResultLauncherFetcher = (a_2<c_2<String>>) (a_2) permissionResultLauncherFetcher;
        this.permission = permission;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object completion) {
        // Copies the captured fields into a new action, so each run has its own deps.
        RequestPermissionAction action = new RequestPermissionAction(this.permissionResultLauncherFetcher,
                this.permission, this.permissionState, (oy.d_2)completion);
        action.deps = (Permissions.Deps)receiver;
        return action.invokeSuspend(x_2.a);
    }
}
