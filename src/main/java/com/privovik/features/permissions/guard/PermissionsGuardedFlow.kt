/*
 * Declares the state, message and dependency types for a flow that guards a screen behind a set of
 * required permissions. Idle is the starting state, PermissionsRequest holds the permissions still
 * missing, and Waiting follows the opening of the guarded screen. Deps bundles two fragment
 * factories, told apart only by their qualifier annotations, with the required set, the permission
 * gateway, an error callback and the router.
 */
package com.privovik.features.permissions.guard

import com.privovik.features.permissions.Permissions
import app.text.TextCallback
import javax.inject.Inject
import app.callbacks.Permission
import app.callbacks.PermissionGateway
import app.navigation2.AppRouter
import fragments.BaseFragmentFactory

object PermissionsGuardedFlow {

    sealed class State {
        object Waiting : State()

        object Idle : State()

        /**
         * The updater compares leftPermissions with the next reported set to tell whether a
         * request changed anything.
         */
        data class PermissionsRequest(val leftPermissions: Set<Permission>) : State()
    }

    sealed class Msg {
        class Init : Msg()

        object Resume : Msg()

        class PermissionsChanged(val permissions: Set<Permission>) : Msg()

        class OutputReceived(val output: Permissions.Event) : Msg()
    }

    class Deps @Inject constructor (
        @GuardedScreen @JvmField val guardedScreen: BaseFragmentFactory,
        @PermissionsScreen @JvmField val permissionsScreen: BaseFragmentFactory,
        @JvmField val requiredPermissions: Set<Permission>,
        @JvmField val permissionsManager: PermissionGateway,
        @JvmField val globalErrorManager: TextCallback,
        @JvmField val router: AppRouter,
    )
}
