package app.signup2

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import transition.e
import com.badoo.ribs.routing.transition.handler.TransitionHandler

class SignupConfig(
	val viewFactory: SignupEventSource = SignupContainer.SignupContainerFactory(),
	val routerConfig: TransitionHandler<SignupRouter.Configuration>? = TransitionHandler.a_2(
		listOf(
			com.badoo.ribs.routing.transition.handler.Slider(com.badoo.ribs.routing.transition.effect.Gravity.LEFT, applyTo = SignupContentPredicate),
			com.badoo.ribs.routing.transition.handler.Slider(com.badoo.ribs.routing.transition.effect.Gravity.TOP, applyTo = SignupOverlayPredicate)
		)
	)
) {
	private object SignupContentPredicate : (e) -> Boolean {
		override fun invoke(event: e): Boolean {
			return event.a is SignupRouter.Configuration.Content
		}
	}

	private object SignupOverlayPredicate : (e) -> Boolean {
		override fun invoke(event: e): Boolean {
			return event.a is SignupRouter.Configuration.Overlay
		}
	}
}
