/*
 * Groups the types of the permissions screen in an MVI shape. Deps carries what the logic needs,
 * including the gateway, the launcher and the set of permissions to ask for. State holds the
 * granted permissions, the ones still to ask for with their states, and the one on screen. Actions
 * come from the view or from results, and Event.Finish reports the granted set through
 * PermissionsListener.
 */
package com.privovik.features.permissions

import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import app.callbacks.Permission
import app.callbacks.PermissionGateway
import app.callbacks.PermissionLauncher
import app.callbacks.PermissionState
import app.mvu.TimedEvent
import app.navigation2.AppRouter
import javax.inject.Inject

object Permissions {

    /**
     * Deps
     */

    class Deps @Inject constructor(
        @JvmField val router: AppRouter,

        @JvmField val permissionsManager: PermissionGateway,
        @JvmField val permissionsRequestLauncher: PermissionLauncher,

        @JvmField val requestedPermissions: Set<Permission>,
        @JvmField val permissionsListener: PermissionsListener
    )

    /**
     * MVI
     */

    data class State(
        val permissionsGranted: Set<Permission>,
        val permissionsToRequest: Map<Permission, PermissionState>,
        val currentPermission: Permission?
    )

    sealed class Action {
        object Started : Action()
        object Retried : Action()
        data class CheckPermissionsResult(val permissionsStatuses: Map<Permission, PermissionState>) : Action()
        data class PermissionResult(val permissionGranted: Boolean) : Action()

        /**
         * It carries a function instead of the launcher, so the launcher is read only when the
         * click is handled. createdAt defaults to elapsedRealtime at construction, a monotonic
         * clock that wall-clock changes do not move.
         */
        data class OnActionClicked(val permissionResultLauncherFetcher: () -> ActivityResultLauncher<String>, override val createdAt: Long = SystemClock.elapsedRealtime()) :
                Action(), TimedEvent
    }

    sealed class Event {
        data class Finish(val permissionsGranted: Set<Permission>) : Event()
    }

    /**
     * This is how the outcome leaves the screen, as a Finish event with the granted set.
     */
    interface PermissionsListener {
        fun onEvent(event: Event)
    }

}
