/*
 * Declares the password entry view. The view sends InputPasswordFeature.Wish values to its
 * subscribers and draws each ViewModel it accepts. A factory builds it from a Boolean.
 */
package app.inputpassword

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import io.reactivex.ObservableSource
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory as RibViewFactory
import io.reactivex.functions.Consumer

interface InputPasswordView : RibView, ObservableSource<InputPasswordFeature.Wish>, Consumer<InputPasswordView.ViewModel> {

    /**
     * This is the full render state. The three password flags set the selected state of each check
     * label and its icon.
     */
    data class ViewModel(
        val password: String,
        val password8chars: Boolean,
        val passwordLetter: Boolean,
        val passwordDigit: Boolean,
        val showChecks: Boolean,
        val loading: Boolean,
        val error: String?,
        val isStrongPassword: Boolean,
        val showPasswordImeActionDone: Boolean = false
    )

    interface ViewFactory : RibViewFactory<Boolean, InputPasswordView>

}
