package app.verification.code

import com.privovik.squireui.inputs.VerificationCodeTextfield
import verification.VerificationFeature

/**
 * A rib that is responsible for presenting and handling the user interactions for the verification code view
 */
interface VerifyCode : com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<VerificationFeature.Wish>, io.reactivex.functions.Consumer<VerifyCode.ViewModel> {

    /**
     * requestingCode defaults to false and codeState to Idle, so only title and description are
     * required.
     */
    data class ViewModel(
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val requestingCode: Boolean = false,
        @JvmField val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle
    )

    interface ViewFactory : com.badoo.ribs.core.view.ViewFactory<Boolean, VerifyCode>
}
