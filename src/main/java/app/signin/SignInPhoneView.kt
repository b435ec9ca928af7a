/*
 * Defines the phone sign-in screen as a two-way Rx endpoint: it emits ViewEvent values to
 * subscribers and consumes ViewModel render states. Listener is the factory type that produces the
 * view.
 */
package app.signin

import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

interface SignInPhoneView : RibView, ObservableSource<SignInPhoneView.ViewEvent>, Consumer<SignInPhoneView.ViewModel> {

    /**
     * The factory input is Void?, so building the view needs nothing beyond the parent ViewGroup
     * that the returned function takes.
     */
    interface Listener : ViewFactory<Void?, SignInPhoneView>

    /** ViewEvents represent interactions from the view layer with the interactor layer */

    sealed class ViewEvent {
        object Continue: ViewEvent()
        object Back: ViewEvent()
        object ChangeNumber: ViewEvent()
        object ResendCode: ViewEvent()
        /**
         * DidEnterCode and ShowedCodeContainer are the only events carrying data: the entered code
         * string and whether the code container was shown. The other events are payload-free
         * singletons.
         */
        data class DidEnterCode(val code: String): ViewEvent()
        data class ShowedCodeContainer(val showed: Boolean): ViewEvent()
    }

    /** View models represent a render state for the view layer */

    data class ViewModel(
        val initialPhoneInputHappened: Boolean = false,
        val skipFirstPage: Boolean = false,
        val requestingCode: Boolean = false,
        val showCode: Boolean = false,
        val alreadyShowingCode: Boolean = false,
        val phoneNumber: String = "",
        val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle
    )

}
