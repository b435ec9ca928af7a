package app.signup2

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import transition.e
import app.transition.d_2

class SignupConfig(
	val viewFactory: SignupEventSource = SignupContainer.SignupContainerFactory(),
	val routerConfig: d_2<SignupRouter.Configuration>? = d_2.a_2(
		listOf(
			fa.c_2(ea.c_2.LEFT, predicate = SignupContentPredicate),
			fa.c_2(ea.c_2.TOP, predicate = SignupOverlayPredicate)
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
