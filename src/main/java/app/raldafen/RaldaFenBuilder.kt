/*
 * Holds the screen's view factory and an optional router configuration relay; by default the
 * factory is RaldaFenView2.ViewFactory and the relay is null.
 */
package app.raldafen

import app.transition.ConfigRelay
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter

internal class RaldaFenBuilder(
    @JvmField val viewFactory: RaldaFenScreen.Events = RaldaFenView2.ViewFactory(),
    @JvmField val routerConfiguration: ConfigRelay<RaldaFenRouter.Configuration>? = null,
)
