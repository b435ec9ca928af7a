/*
 * Bundles the signup view factory with the transition handler for signup router configurations. By
 * default, content configurations slide in from the left and overlay configurations slide in from
 * the top. Each Slider picks its configurations with a private predicate object, and the two
 * handlers are combined through ConfigRelay.ListConfigRelay.
 */
package app.signup2

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import com.badoo.ribs.routing.transition.TransitionElement
import app.transition.ConfigRelay
import com.badoo.ribs.routing.transition.handler.TransitionHandler

class SignupConfig(
	@JvmField val viewFactory: SignupEventSource = SignupContainer.SignupContainerFactory(),
	@JvmField val routerConfig: TransitionHandler<SignupRouter.Configuration>? = ConfigRelay.ListConfigRelay(
		listOf(
			com.badoo.ribs.routing.transition.handler.Slider(com.badoo.ribs.routing.transition.effect.Gravity.LEFT, applyTo = SignupContentPredicate),
			com.badoo.ribs.routing.transition.handler.Slider(com.badoo.ribs.routing.transition.effect.Gravity.TOP, applyTo = SignupOverlayPredicate)
		)
	)
) {
	/**
	 * True only for Content configurations, so the left slider never handles overlays.
	 */
	private object SignupContentPredicate : (TransitionElement<out SignupRouter.Configuration>) -> Boolean {
		override fun invoke(event: TransitionElement<out SignupRouter.Configuration>): Boolean {
			return event.configuration is SignupRouter.Configuration.Content
		}
	}

	/**
	 * True only for Overlay configurations, which the top slider handles.
	 */
	private object SignupOverlayPredicate : (TransitionElement<out SignupRouter.Configuration>) -> Boolean {
		override fun invoke(event: TransitionElement<out SignupRouter.Configuration>): Boolean {
			return event.configuration is SignupRouter.Configuration.Overlay
		}
	}
}
