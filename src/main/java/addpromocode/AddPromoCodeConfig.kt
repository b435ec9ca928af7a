/*
 * Holds the card's view factory, which defaults to AddPromoCodeUi's, and an optional transition
 * handler for the router's configurations, null by default.
 */
package addpromocode

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter

class AddPromoCodeConfig(
	@JvmField val viewFactory:AddPromoCodeView.ViewFactory = AddPromoCodeUi.ViewFactoryImpl(),
	@JvmField val routerConfig: com.badoo.ribs.routing.transition.handler.TransitionHandler<AddPromoCodeRouter.Configuration>? = null
)
