/*
 * Carries the view factory and an optional transition handler for the router, with the standard
 * screen factory as the default.
 */
package app.requiredinfo

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter

class RouterConfig(
    @JvmField val viewFactory: RequiredInformationView.ViewFactory = RequiredInformationScreen.DefaultViewFactory(),
    @JvmField val configuration: com.badoo.ribs.routing.transition.handler.TransitionHandler<RequiredInformationRouter.Configuration>? = null,
)
