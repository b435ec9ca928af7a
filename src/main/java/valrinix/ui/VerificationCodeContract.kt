/*
 * Defines the verification-code view contract. The view emits user actions: dismissal, back press,
 * a resend request, or an entered code. It consumes a view model that describes keyboard
 * visibility, the code text and the text field's state.
 */
package valrinix.ui

import com.privovik.squireui.inputs.VerificationCodeTextfield

interface VerificationCodeContract :
    io.reactivex.ObservableSource<VerificationCodeContract.VerificationAction>,
    io.reactivex.functions.Consumer<VerificationCodeContract.VerificationViewModel>,
    com.badoo.ribs.core.view.RibView {

    data class VerificationViewModel(
        @JvmField val keyboardIsShown: Boolean = false,
        val code: String = "",
        val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle,
    )

    sealed class VerificationAction {
        object Dismissed : VerificationAction()

        object BackPressed : VerificationAction()
        object ResendRequested : VerificationAction()
        data class DidEnterCode(val code: String) : VerificationAction()
    }

    interface VerificationCodeDependencies : com.badoo.ribs.core.view.ViewFactory<Void?, VerificationCodeContract>
}
