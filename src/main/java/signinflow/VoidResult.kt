package signinflow

import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding3.PlainFrameBinding

/**
 * Makes the sign-in flow's view: a plain frame its screens are shown in.
 */
object VoidResult : (ViewGroup) -> SignInFlowView {
    override fun invoke(parent: ViewGroup): SignInFlowView =
        SignInFlowContainer(PlainFrameBinding(FrameLayout(parent.context)))
}
