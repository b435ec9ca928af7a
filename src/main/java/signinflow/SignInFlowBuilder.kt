/*
 * Bundles the sign-in flow's build defaults: the container's VoidViewFactory, and a nullable
 * transition relay that pairs a left-gravity slider with Content configurations and a top-gravity
 * slider with Overlay ones.
 */
package signinflow

import com.badoo.ribs.routing.transition.effect.Gravity
import com.badoo.ribs.routing.transition.handler.Slider
import app.transition.ConfigRelay
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter

class SignInFlowBuilder(
    val viewFactory: SignInFlowView.ViewFactory = SignInFlowContainer.VoidViewFactory(),
    val transition: ConfigRelay<SignInFlowRouter.Configuration>? = ConfigRelay.ListConfigRelay(
        listOf(
            Slider(Gravity.LEFT) { it.configuration is SignInFlowRouter.Configuration.Content },
            Slider(Gravity.TOP) { it.configuration is SignInFlowRouter.Configuration.Overlay }
        )
    ),
)
