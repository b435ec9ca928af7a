/*
 * Builds the permissions screen's view model. It starts with nothing granted, nothing pending and
 * no current permission, passes every message through PermissionsUpdater, and receives its deps by
 * injection.
 */
package com.privovik.features.permissions

import app.mvu.Update
import app.viewmodel.StateViewModel
import javax.inject.Inject

class PermissionsViewModel @Inject constructor(
    deps: Permissions.Deps,
) : StateViewModel<Permissions.State, Permissions.Action, Permissions.Deps>(
    Update(
        state = Permissions.State(
            permissionsGranted = emptySet(),
            permissionsToRequest = emptyMap(),
            currentPermission = null,
        ),
        effects = emptySet(),
    ),
    PermissionsUpdater(Permissions),
    deps,
)
