/*
 * Starts a permission request from the permission, its current state, and a launcher that takes
 * the permission string.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

public interface PermissionLauncher {

    void launchPermissionRequest(
        Permission permission,
        PermissionState permissionState,
        ActivityResultLauncher<String> callback
    );
}
