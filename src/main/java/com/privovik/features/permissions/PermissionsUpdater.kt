/*
 * Reduces permissions-screen messages into a new state and the effects to run, and keeps no state
 * of its own. Started asks for a status check. Its CheckPermissionsResult splits the statuses into
 * granted and pending, and picks one pending permission as current. OnActionClicked requests that
 * permission, and PermissionResult records the answer and moves on to the next pending key. Finish
 * goes to the parent together with an exit once nothing is pending, or on Retried.
 */
package com.privovik.features.permissions

import com.privovik.common.utils.AssertionException
import com.privovik.features.permissions.Permissions.Action as Msg
import com.privovik.features.permissions.Permissions.State
import logging.AppLogger
import app.mvu.Update
import app.navigation.ExitEffect
import app.navigation2.AppRouter
import app.callbacks.CheckPermissionsEffect
import app.callbacks.DepsSelector
import app.callbacks.DepsSelectorAlt
import app.callbacks.NotifyParentEffect
import app.callbacks.PermissionState
import app.callbacks.RequestPermissionEffect
import app.mvu.withEffect as only

internal class PermissionsUpdater(private val permissions: Permissions) : (Msg, State) -> Update<State, Msg, Permissions.Deps> {

    override fun invoke(action: Msg, state: State): Update<State, Msg, Permissions.Deps> = when (action) {
        is Msg.Started -> state.only(CheckPermissionsEffect.INSTANCE)
        is Msg.OnActionClicked -> {
            val currentPermission = state.currentPermission

            if (currentPermission == null) {
                val exception = AssertionException("current permission should not be null")
                AppLogger.report(exception)

                // With no current permission there is nothing to request, so the failure is only
                // reported and the state is returned unchanged with no effects.
                Update(state = state, effects = emptySet())
            } else {
                // A permission that has no entry in permissionsToRequest is requested with
                // PermissionState.UNKNOWN as its known status.
                state.only(
                    RequestPermissionEffect(
                        currentPermission,
                        state.permissionsToRequest[currentPermission] ?: PermissionState.UNKNOWN,
                        action.permissionResultLauncherFetcher
                    ),
                )
            }
        }
        is Msg.CheckPermissionsResult -> {
            val currentPermission = action.permissionsStatuses
            // The two filters are complementary, so every status lands in exactly one map. Both
            // maps keep the input's key order.
            val permissionsGranted = currentPermission.filterValues { it == PermissionState.GRANTED }
            val permissionsToRequest = currentPermission.filterValues { it != PermissionState.GRANTED }

            // Stays on the same permission while it is still pending, otherwise takes the first
            // pending key. With {A: GRANTED, B: DENIED, C: UNKNOWN}, a current C is kept and a
            // current A moves to B.
            val actualPermission = if (permissionsToRequest.containsKey(state.currentPermission)) {
                state.currentPermission
            } else {
                permissionsToRequest.keys.firstOrNull()
            }

            // actualPermission is non-null only when permissionsToRequest is non-empty. So this is
            // true whenever any permission is still pending, and the Finish branch runs once none
            // is left, including when every permission is granted.
            if (actualPermission != null) {
                Update(
                    state = state.copy(
                        currentPermission = actualPermission,
                        permissionsGranted = permissionsGranted.keys,
                        permissionsToRequest = permissionsToRequest,
                    ),
                    effects = emptySet(),
                )
            } else {
                // This path exits through DepsSelector, while Retried exits through
                // DepsSelectorAlt.
                Update(
                    state = state,
                    effects = setOf(
                        NotifyParentEffect(Permissions.Event.Finish(state.permissionsGranted)),
                        ExitEffect(DepsSelector.INSTANCE as (Permissions.Deps) -> AppRouter),
                    ),
                )
            }
        }
        is Msg.PermissionResult -> {
            val permissionsGranted = if (action.permissionGranted) {
                // Needs currentPermission to be non-null, because the !! throws otherwise. Copying
                // into a mutable set leaves the previous state's set untouched.
                state.permissionsGranted.toMutableSet().also { it.add(state.currentPermission!!) }
            } else {
                state.permissionsGranted
            }
            // The current permission is dropped from pending whether it was granted or not, so a
            // denied one is not asked again until a new CheckPermissionsResult brings it back.
            val permissionsToRequest = state.permissionsToRequest.toMutableMap().also { it.remove(state.currentPermission!!) }
            // After the last removal this is null. This branch sends no Finish; Finish comes only
            // from CheckPermissionsResult or Retried.
            val currentPermission = permissionsToRequest.keys.firstOrNull()

            Update(
                state = state.copy(
                    permissionsGranted = permissionsGranted,
                    permissionsToRequest = permissionsToRequest,
                    currentPermission = currentPermission,
                ),
                effects = emptySet(),
            )
        }
        is Msg.Retried -> Update(
            state = state,
            effects = setOf(
                NotifyParentEffect(Permissions.Event.Finish(state.permissionsGranted)),
                ExitEffect(DepsSelectorAlt.INSTANCE as (Permissions.Deps) -> AppRouter),
            ),
        )
    }
}
