/*
 * Exposes a single-frame binding's root as a RIB view, using it both as the Android view and as
 * the parent of every child node.
 */
package app.signup2

import android.view.ViewGroup
import app.binding3.SingleFrameBinding
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.Node

class SignupContainer(
	binding: SingleFrameBinding
) : RibView {

	val container = binding.root

	class SignupContainerFactory : SignupEventSource {
		/**
		 * The deps argument is ignored, and the shared INSTANCE is returned.
		 */
		override operator fun invoke(deps: Any?) = SignupViewFactory.INSTANCE
	}

	override fun getParentViewForChild(node: Node<*>): ViewGroup = container

	override val androidView: ViewGroup get() = container
}
