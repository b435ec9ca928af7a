/*
 * Runs one permission request as a suspendable three-argument function. The permission, its known
 * state and a function that fetches the result launcher are fixed at construction. invoke copies
 * them into a fresh instance with the call's continuation, stores the receiver as deps and runs
 * invokeSuspend at once. invokeSuspend fetches the launcher and logs an error if it is null.
 * Otherwise it hands the request to deps.permissionsRequestLauncher and then reports it to
 * deps.permissionsManager.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

import com.privovik.features.permissions.Permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$RequestPermission$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class RequestPermissionAction extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    // It is called on each run instead of being stored as a launcher, so the launcher is looked up
    // at request time, and the lookup may return null.
    public final Function0<ActivityResultLauncher<String>> permissionResultLauncherFetcher;

    public final Permission permission;

    public final PermissionState permissionState;

    public Permissions.Deps deps;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Permissions.Deps deps = this.deps;

        ActivityResultLauncher<String> launcher = permissionResultLauncherFetcher.invoke();

        // When there is no launcher, neither the launcher call nor requestPermission happens, so
        // the manager only hears of requests that reached a launcher.
        if (launcher == null) {
            timber.log.Timber.Forest.e("permission request fired but fragment was already destroyed");
            return Unit.INSTANCE;
        }
        // The launcher call runs first and the manager is told afterwards. An exception from the
        // launcher therefore skips requestPermission.
        deps.permissionsRequestLauncher.launchPermissionRequest(permission, permissionState, launcher);
        deps.permissionsManager.requestPermission(permission);
        return Unit.INSTANCE;
    }

    public RequestPermissionAction(Function0<? extends ActivityResultLauncher<String>> permissionResultLauncherFetcher,
                            Permission permission,
                            PermissionState permissionState,
                            kotlin.coroutines.Continuation<? super RequestPermissionAction> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
        // The cast through raw Function0 only narrows the wildcard type and converts nothing.
        this.permissionResultLauncherFetcher = (Function0<ActivityResultLauncher<String>>) (Function0) permissionResultLauncherFetcher;
        this.permission = permission;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object completion) {
        RequestPermissionAction action = new RequestPermissionAction(this.permissionResultLauncherFetcher,
                this.permission, this.permissionState, (kotlin.coroutines.Continuation)completion);
        action.deps = (Permissions.Deps)receiver;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
