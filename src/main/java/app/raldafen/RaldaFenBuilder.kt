package app.raldafen

import app.transition.ConfigRelay
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter

/**
 * By default, this uses the stock view factory and no router configuration relay.
 */
internal class RaldaFenBuilder(
    val viewFactory: RaldaFenScreen.Events = RaldaFenView2.ViewFactory(),
    val routerConfiguration: ConfigRelay<RaldaFenRouter.Configuration>? = null,
)
