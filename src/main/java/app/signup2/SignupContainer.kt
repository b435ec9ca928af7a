package app.signup2

import android.view.ViewGroup
import app.binding3.SingleFrameBinding
import ha.a_2
import u9.f_2

class SignupContainer(
	binding: SingleFrameBinding
) : a_2 {

	val container = binding.root

	class SignupContainerFactory : SignupEventSource {
		override operator fun invoke(deps: Nothing?) = SignupViewFactory
	}

	/**
	 * Every node and the default parent share the single frame root.
	 */
	override fun f(node: f_2<*>): ViewGroup = container

	override fun c(): ViewGroup = container
}
