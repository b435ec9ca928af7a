/*
 * Gives the shared PermissionHandler the flow-level router, injected under the FlowNavigation
 * qualifier.
 */
package com.privovik.squire.screens.permissions

import app.callbacks.PermissionHandler
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import app.navigation2.AppRouter

class FlagshipPermissionRequestLauncher @Inject constructor(@FlowNavigation router: AppRouter) :
    PermissionHandler(router)
