/*
 * View model for the guarded flow. It starts Idle and is reduced by PermissionsGuardedUpdater. It
 * also serves as the permissions screen's listener, so that screen's events come back into this
 * flow's own message loop.
 */
package com.privovik.features.permissions.guard

import com.privovik.features.permissions.Permissions
import app.mvu.Update
import app.viewmodel.StateViewModel
import javax.inject.Inject

class PermissionsGuardedFlowViewModel @Inject constructor(
    deps: PermissionsGuardedFlow.Deps,
) : StateViewModel<PermissionsGuardedFlow.State, PermissionsGuardedFlow.Msg, PermissionsGuardedFlow.Deps>(
    Update(
        state = PermissionsGuardedFlow.State.Idle,
        effects = emptySet(),
    ),
    PermissionsGuardedUpdater(PermissionsGuardedFlow),
    deps,
), Permissions.PermissionsListener {

    /**
     * Wraps each event as OutputReceived, so a Finish from the permissions screen triggers a fresh
     * check of the required permissions.
     */
    override fun onEvent(output: Permissions.Event) {
        dispatch(PermissionsGuardedFlow.Msg.OutputReceived(output))
    }
}
