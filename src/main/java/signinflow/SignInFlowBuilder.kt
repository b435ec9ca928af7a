package signinflow

import com.badoo.ribs.routing.transition.effect.Gravity
import app.transition.ConfigRelay
import app.transition.SlideTransition
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter

/**
 * Content configurations slide in from the left and Overlay configurations from the top.
 */
class SignInFlowBuilder(
    val viewFactory: SignInFlowView.ViewFactory = SignInFlowContainer.VoidViewFactory(),
    val transition: ConfigRelay<SignInFlowRouter.Configuration>? = ConfigRelay.ListConfigRelay(
        listOf(
            SlideTransition(Gravity.LEFT) { it.configuration is SignInFlowRouter.Configuration.Content },
            SlideTransition(Gravity.TOP) { it.configuration is SignInFlowRouter.Configuration.Overlay }
        )
    ),
)
