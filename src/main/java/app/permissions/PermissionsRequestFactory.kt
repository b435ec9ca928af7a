/*
 * Bundles a view factory, which defaults to PermissionsScreen.VoidMapper, with an optional
 * configuration relay that defaults to null.
 */
package app.permissions

import app.transition.ConfigRelay
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestRouter

class PermissionsRequestFactory(
    val viewFactory: PermissionsView.ViewEventListener = PermissionsScreen.VoidMapper(),
    val paramsProvider: ConfigRelay<PermissionsRequestRouter.Configuration>? = null,
)
