/*
 * Works out the state of a runtime permission by combining the system grant check, whether Android
 * would show a rationale, and a per-permission flag kept in SharedPreferences under the
 * permission's key. requestPermission only sets that flag and shows no dialog, so callers must
 * call it whenever they really ask, because the flag is what separates a first ask from a refusal.
 */
package com.privovik.features.permissions

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat as ActivityHelper
import activitytracking.ActivityTracker
import app.callbacks.Permission
import app.callbacks.PermissionGateway
import app.callbacks.PermissionState
import androidx.core.content.ContextCompat as ContextHelper
import javax.inject.Inject

class AndroidPermissionsManager @Inject constructor(
    private val currentActivityWatcher: ActivityTracker,
    private val sp: SharedPreferences
) : PermissionGateway {

    override fun getPermissionStatus(permission: Permission): PermissionState =
        currentActivityWatcher.withActivityOrFallback(true, { PermissionState.UNKNOWN }) {
            val key = permission.key

            val permissionState =
                ContextHelper.checkSelfPermission(it, key)

            val requested = sp.getBoolean(key, false)

            val showRationale = ActivityHelper.shouldShowRequestPermissionRationale(it, key)

            // Checked in order: granted wins; no rationale and never flagged gives CAN_BE_ASKED;
            // rationale and flagged gives CAN_BE_ASKED_WITH_RATIONALE; the other two mixes, such
            // as flagged without a rationale, fall to DENIED.
            when {
                permissionState == PackageManager.PERMISSION_GRANTED -> PermissionState.GRANTED
                !showRationale && !requested -> PermissionState.CAN_BE_ASKED
                showRationale && requested -> PermissionState.CAN_BE_ASKED_WITH_RATIONALE
                else -> PermissionState.DENIED
            }
        }

    override fun requestPermission(permission: Permission) {
        sp.edit().putBoolean(permission.key, true).apply()
    }

    /**
     * Any state other than GRANTED, including UNKNOWN, gives false.
     */
    override fun hasPermission(permission: Permission): Boolean =
        getPermissionStatus(permission) == PermissionState.GRANTED
}
