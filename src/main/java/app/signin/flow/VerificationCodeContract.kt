/*
 * Describes the verification-code screen as a view that emits Action values and accepts ViewModel
 * states. A factory type builds the screen from a nullable Void. The actions cover email entry and
 * continue, showing the code container, entering the code, submit, back and dismiss.
 */
package app.signin.flow

import com.privovik.resources.Text
import com.privovik.squireui.inputs.VerificationCodeTextfield

interface VerificationCodeContract :
    io.reactivex.ObservableSource<VerificationCodeContract.Action>,
    io.reactivex.functions.Consumer<VerificationCodeContract.ViewModel>,
    com.badoo.ribs.core.view.RibView {

    interface VerificationCodeObserver: com.badoo.ribs.core.view.ViewFactory<Void?, VerificationCodeContract>

    sealed class Action {
        data class PressedContinue (val email: String): Action()
        data class EmailUpdated(val email: String) : Action()
        data class ShowedCodeContainer(val showed: Boolean) : Action()
        object Submit : Action()
        object Back : Action()
        object Dismiss : Action()
        data class DidEnterCode(val code: String) : Action()
    }

    /**
     * verificationCodeDest and emailError have no defaults, so every construction must supply
     * them. The boolean flags start false and codeState starts Idle.
     */
    data class ViewModel(
        val skipFirstPage: Boolean = false,
        val requestingCode: Boolean = false,
        val showCode: Boolean = false,
        val alreadyShowingCode: Boolean = false,
        val verificationCodeDest: Text,
        val emailError: Boolean,

        val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle
    )
}
