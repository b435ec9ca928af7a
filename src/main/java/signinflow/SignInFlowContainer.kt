package signinflow

import android.view.ViewGroup
import app.binding3.PlainFrameBinding
import app.functions.ValueConsumer
import com.badoo.ribs.core.Node
import app.reactive.EventObserver
import app.reactive.EventSource
import com.jakewharton.rxrelay2.PublishRelay
import signin.flow.SignInFlowPresenter.SignInWish

class SignInFlowContainer(
    binding: PlainFrameBinding,
) : SignInFlowView, EventSource<SignInWish>, ValueConsumer<SignInFlowView.ViewModel> {

    private val events = PublishRelay.create<SignInWish>()
    private val container = binding.root

    override fun subscribe(observer: EventObserver<in SignInWish>) {
        events.subscribe(observer)
    }

    override fun accept(vm: SignInFlowView.ViewModel) {
        // The container has no view model state to show.
    }

    override fun rootView(): ViewGroup {
        return container
    }

    /**
     * Every child node is attached to the same root container that rootView returns.
     */
    override fun viewFor(node: Node<*>): ViewGroup {
        return container
    }

    /**
     * Ignores its argument and returns the same VoidResult on every call; the builder uses it as
     * its default.
     */
    class VoidViewFactory : SignInFlowView.ViewFactory {
        override fun invoke(p1: Void?): VoidResult {
            return VoidResult
        }
    }
}
