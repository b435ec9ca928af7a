/*
 * Binds the password layout to the view contract. The init block gives the password input a text
 * listener, a touch listener and an editor action listener, each built with this view, and masks
 * the typed text. Wishes leave through eventSubject, which subscribe forwards to. Each accepted
 * ViewModel overwrites the IME action, the error and the check indicators in a single pass.
 */
package app.inputpassword

import android.graphics.Typeface
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.binding3.InputPasswordBinding
import com.privovik.common.utils.setVisibilityGone
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import com.badoo.ribs.core.Node

class InputPasswordViewImpl(
    @JvmField val binding: InputPasswordBinding,
    showChecks: Boolean
) : InputPasswordView {

    /**
     * subscribe exposes this relay. A PublishRelay passes on only the values emitted after an
     * observer subscribes, and it never terminates.
     */
    @JvmField val eventSubject = PublishRelay.create<InputPasswordFeature.Wish>()
    private val root = binding.root

    init {
        // The constructor flag sets the title's visibility once. The check rows are updated again
        // for every ViewModel in accept.
        binding.newPasswordTitle.setVisibilityGone(showChecks)
        binding.passwordInput.addTextChangedListener(PasswordTextListener(this))
        binding.passwordInput.editText.setOnTouchListener(PasswordTouchListener(this))
        binding.passwordInput.setPasswordField(true)
        binding.passwordInput.editText.setOnEditorActionListener(PasswordEditorActionListener(this, binding))
        binding.passwordInput.editText.typeface = Typeface.DEFAULT
        binding.passwordInput.editText.transformationMethod = PasswordTransformationMethod()
    }

    override fun accept(vm: InputPasswordView.ViewModel) {
        with(binding) {
            // The keyboard offers Done only when the ViewModel asks for it. Otherwise it shows the
            // Previous action.
            passwordInput.setImeOptions(when {
                vm.showPasswordImeActionDone -> EditorInfo.IME_ACTION_DONE
                else -> EditorInfo.IME_ACTION_PREVIOUS
            })
            // An explicit error always wins. Without one, an empty or strong password clears the
            // error with null. A password such as "abc" with isStrongPassword false passes an
            // empty string instead.
            passwordInput.setError(vm.error ?: when {
                vm.password.isEmpty() || vm.isStrongPassword -> null
                else -> ""
            })
            password8chars.isSelected = vm.password8chars
            passwordDigit.isSelected = vm.passwordDigit
            passwordLetter.isSelected = vm.passwordLetter
            password8charsIcon.isSelected = vm.password8chars
            passwordDigitIcon.isSelected = vm.passwordDigit
            passwordLetterIcon.isSelected = vm.passwordLetter
            // Each label and its icon read the same flag and showChecks values, so they always
            // change together.
            password8chars.setVisibilityGone(vm.showChecks)
            passwordDigit.setVisibilityGone(vm.showChecks)
            passwordLetter.setVisibilityGone(vm.showChecks)
            password8charsIcon.setVisibilityGone(vm.showChecks)
            passwordDigitIcon.setVisibilityGone(vm.showChecks)
            passwordLetterIcon.setVisibilityGone(vm.showChecks)
        }
    }

    override fun getParentViewForChild(viewRoot: Node<*>): ViewGroup = root

    override val androidView: ViewGroup get() = root

    override fun subscribe(observer: Observer<in InputPasswordFeature.Wish>) = eventSubject.subscribe(observer)

    class ViewFactoryImpl : InputPasswordView.ViewFactory {
        // Passes the factory's Boolean straight to InputPasswordViewFactory.
        override fun invoke(data: Boolean) = InputPasswordViewFactory(data)
    }

}
