/*
 * Drives the guarded flow. Init and a Finish from the permissions screen both start a check of the
 * required permissions. Resume from Idle or PermissionsRequest switches to Waiting and opens the
 * guarded screen. PermissionsChanged opens the permissions screen from Idle. From
 * PermissionsRequest it either reopens that screen or gives up. In Waiting it shows an error and
 * exits.
 */
package com.privovik.features.permissions.guard

import com.privovik.features.permissions.Permissions
import com.privovik.features.permissions.guard.PermissionsGuardedFlow.Msg
import com.privovik.features.permissions.guard.PermissionsGuardedFlow.State.PermissionsRequest
import app.permissions.effects.CheckPermissionsEffect.instance as CheckRequiredPermissionsEffect
import app.permissions.effects.NavigatorSelector
import app.navigation2.AppRouter
import app.permissions.effects.OpenGuardedScreenEffect.instance as OpenGuardedScreenEffect
import app.permissions.effects.OpenPermissionsEffect.instance as OpenPermissionsEffect
import app.permissions.effects.RouterSelector
import app.permissions.effects.ShowNoPermissionErrorEffect.instance as ShowNoPermissionErrorEffect
import app.mvu.Update
import app.navigation.ExitEffect
import app.mvu.withEffect as only
import app.mvu.withEffects

internal class PermissionsGuardedUpdater(
    private val flow: PermissionsGuardedFlow,
) : (PermissionsGuardedFlow.Msg, PermissionsGuardedFlow.State) -> Update<PermissionsGuardedFlow.State, Msg, PermissionsGuardedFlow.Deps> {

    /**
     * Every branch returns a state together with its effects. Only Resume and PermissionsChanged
     * can replace the state.
     */
    override fun invoke(action: Msg, state: PermissionsGuardedFlow.State): Update<PermissionsGuardedFlow.State, Msg, PermissionsGuardedFlow.Deps> = when (action) {
        is Msg.Init -> state.only(CheckRequiredPermissionsEffect)
        is Msg.OutputReceived -> when (action.output) {
            is Permissions.Event.Finish -> state.only(CheckRequiredPermissionsEffect)
        }
        is Msg.Resume -> if (state is PermissionsRequest || state is PermissionsGuardedFlow.State.Idle) {
            // Once in Waiting, later Resume messages fall to the else branch, so the guarded
            // screen is opened once per Idle or PermissionsRequest state.
            PermissionsGuardedFlow.State.Waiting.only(OpenGuardedScreenEffect)
        } else {
            state.withEffects(emptySet())
        }
        is Msg.PermissionsChanged -> when (state) {
            is PermissionsGuardedFlow.State.Idle -> PermissionsRequest(action.permissions).only(OpenPermissionsEffect)
            is PermissionsRequest -> {
                // The same permissions are still missing after the request.
                if (state.leftPermissions == action.permissions) {
                    // If {A, B} was requested and {A, B} is reported again, the error is shown and
                    // the flow exits through RouterSelector. A report of {B} would instead store
                    // {B} and reopen the screen.
                    state.withEffects(setOf(ShowNoPermissionErrorEffect, ExitEffect(RouterSelector.instance as (PermissionsGuardedFlow.Deps) -> AppRouter)))
                } else {
                    // A changed set replaces the stored one and reopens the permissions
                    // screen.
                    PermissionsRequest(action.permissions).only(OpenPermissionsEffect)
                }
            }
            else -> state.withEffects(setOf(ShowNoPermissionErrorEffect, ExitEffect(NavigatorSelector.instance as (PermissionsGuardedFlow.Deps) -> AppRouter)))
        }
    }
}
