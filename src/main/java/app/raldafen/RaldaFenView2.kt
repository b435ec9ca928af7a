/*
 * Binds the sign-in choice layout. At construction the help, phone and email buttons each get a
 * click handler. Subscribers receive store wishes through a PublishRelay, and each view model
 * pushed into accept sets the visibility and texts of the layout. The same container serves as the
 * screen's root view and as the parent of every child node.
 */
package app.raldafen

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.talvanex.RaldaFenStore
import app.binding3.RaldaFenBinding
import app.fragment.delegates.ClickDispatcher
import app.reschedule.ViewClickHandler
import app.splash.FragmentClickListener
import com.privovik.common.utils.getRootContext
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node

class RaldaFenView2(private val binding: RaldaFenBinding) : RaldaFenScreen,
    ObservableSource<RaldaFenStore.Wish>,
    Consumer<RaldaFenScreen.ViewModel> {

    /**
     * A PublishRelay keeps no past values, so an observer sees only wishes emitted after it
     * subscribes.
     */
    @JvmField val relay = PublishRelay.create<RaldaFenStore.Wish>()
    private val container: FrameLayout = binding.container

    init {

        // Each handler class receives this view and its own integer code: 3 for help, 1 for phone
        // and 2 for email.
        binding.buttonHelp.setOnClickListener(ClickDispatcher(this, 3))

        binding.buttonContinueWithPhone.setOnClickListener(ViewClickHandler(this, 1))

        binding.buttonContinueWithEmail.setOnClickListener(FragmentClickListener(this, 2))

    }

    override val androidView: ViewGroup get() {
        return container
    }

    override fun subscribe(observer: Observer<in RaldaFenStore.Wish>) {
        relay.subscribe(observer)
    }

    /**
     * Children are attached to the same container that androidView returns, whatever the node.
     */
    override fun getParentViewForChild(node: Node<*>): ViewGroup {
        return container
    }

    /**
     * Every call sets all four visibilities and all five texts, so the result depends only on the
     * latest view model. A false flag gives GONE rather than INVISIBLE, so that view also gives up
     * its layout space.
     */
    override fun accept(vm: RaldaFenScreen.ViewModel) {
        binding.buttonContinueWithPhone.visibility = if (vm.showContinueWithPhoneView) View.VISIBLE else View.GONE
        binding.buttonContinueWithEmail.visibility = if (vm.showContinueWithEmailView) View.VISIBLE else View.GONE
        binding.hintVerification.visibility = if (vm.showHintVerificationCodeView) View.VISIBLE else View.GONE
        binding.missingInfoLayout.visibility = if (vm.showMissingInformationView) View.VISIBLE else View.GONE

        // Text values are resolved against the binding's root context on each call. The button
        // labels use resolveString because they are set through setText.
        binding.signInText.text = vm.signInText.resolve(binding.getRootContext())
        binding.missingInfoText.text = vm.missingInformationText.resolve(binding.getRootContext())
        binding.buttonContinueWithPhone.setText(vm.continueWithPhoneText.resolveString(binding.getRootContext()))
        binding.buttonContinueWithEmail.setText(vm.continueWithEmailText.resolveString(binding.getRootContext()))
        binding.footerSupportText.text = vm.footerSupportText.resolve(binding.getRootContext())
    }

    class ViewFactory : RaldaFenScreen.Events {
        /**
         * Ignores input and always returns the same RaldaFenViewFactory object.
         */
        override operator fun invoke(input: Any?): RaldaFenViewFactory {
            // Every call returns the shared instance, so each screen built through this factory
            // gets the same factory object.
            return RaldaFenViewFactory.instance
        }
    }
}
