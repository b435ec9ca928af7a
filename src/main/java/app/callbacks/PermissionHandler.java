/*
 * Abstract PermissionLauncher that holds the AppRouter its single method needs. Because the
 * request routing is final, subclasses inherit it and cannot override it.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

import app.navigation2.AppRouter;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionHandler implements PermissionLauncher {

    public final AppRouter router;

    public PermissionHandler(AppRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    /**
     * Forwards a denied permission to {@link AppSettingsProvider}; otherwise launches the request for its key.
     */
    @Override
    public final void launchPermissionRequest(Permission permission, PermissionState permissionState, ActivityResultLauncher<String> onPermissionRequestLaunch) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        // Every state except DENIED, including UNKNOWN and GRANTED, reaches the launcher.
        if (permissionState == PermissionState.DENIED) {
            router.forward(new AppSettingsProvider(), true);
        } else {
            // onPermissionRequestLaunch is not null-checked, so a null launcher fails here.
            onPermissionRequestLaunch.launch(permission.getKey());
        }
    }
}
