/*
 * Serves as the sign-in flow's root view. It wraps a plain frame binding and returns that
 * binding's root both as the Android view and as the parent for every child node. Observers
 * subscribe to sign-in wishes through a relay, and incoming view models are ignored.
 */
package signinflow

import android.view.ViewGroup
import app.binding3.PlainFrameBinding
import com.badoo.ribs.core.Node
import io.reactivex.Observer as EventObserver
import io.reactivex.ObservableSource as EventSource
import io.reactivex.functions.Consumer as ValueConsumer
import com.jakewharton.rxrelay2.PublishRelay
import signin.flow.SignInFlowPresenter.SignInWish

class SignInFlowContainer(
    binding: PlainFrameBinding,
) : SignInFlowView, EventSource<SignInWish>, ValueConsumer<SignInFlowView.ViewModel> {

    /**
     * A publish relay neither replays nor terminates, so each observer gets only wishes emitted
     * after it subscribes.
     */
    private val events = PublishRelay.create<SignInWish>()
    private val container = binding.root

    override fun subscribe(observer: EventObserver<in SignInWish>) {
        events.subscribe(observer)
    }

    override fun accept(vm: SignInFlowView.ViewModel) {
        // The container has no view model state to show.
    }

    override val androidView: ViewGroup
        get() = container

    /**
     * Every child node is attached to the same root container that androidView returns.
     */
    override fun getParentViewForChild(child: Node<*>): ViewGroup {
        return container
    }

    class VoidViewFactory : SignInFlowView.ViewFactory {
        override fun invoke(p1: Void?): VoidResult {
            return VoidResult
        }
    }
}
