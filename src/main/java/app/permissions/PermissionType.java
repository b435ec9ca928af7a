/*
 * Maps each permission kind to the Android permission string that should be requested for it.
 */
package app.permissions;

import android.os.Build;

public enum PermissionType {
    LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    /**
     * Resolved once, when the enum loads: READ_MEDIA_IMAGES on API 33 or later,
     * READ_EXTERNAL_STORAGE otherwise.
     */
    STORAGE(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");

    public final String permission;

    private PermissionType(String str) {
        this.permission = str;
    }
}
