/*
 * Renders the phone sign-in screen from a view binding. accept maps each ViewModel onto the form
 * animations, the code input, the continue and resend buttons, the keyboard and both title texts.
 * The click, completion and text-change listeners installed in init all receive this view, and
 * events leave only through relay, which subscribe connects to observers. A form animation starts
 * only when showCode and alreadyShowingCode disagree.
 */
package app.signin

import android.content.Context
import android.graphics.Point
import android.text.InputType
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.buttons.OutlineButton
import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.privovik.SquireHobokenHair.R
import app.binding3.SignInPhoneBinding
import app.pelvonia.ClickDispatcher
import app.auth.flow.ClickRouterListener
import io.reactivex.Observer
import com.jakewharton.rxrelay2.PublishRelay
import androidx.core.text.HtmlCompat as HtmlFormat
import com.badoo.ribs.core.Node
import app.signin.SignInPhoneView.ViewEvent
import app.signin.SignInPhoneView.ViewModel

class SignInPhoneViewImpl(@JvmField val binding: SignInPhoneBinding) : SignInPhoneView {

    /**
     * invoke ignores its Void? argument and returns SignInPhoneViewFactory.INSTANCE, cast to a
     * function from the parent ViewGroup to this view type.
     */
    class DismissHandler : SignInPhoneView.Listener {
        override fun invoke(p1: Void?): (ViewGroup) -> SignInPhoneView {
            return SignInPhoneViewFactory.INSTANCE as (ViewGroup) -> SignInPhoneView
        }
    }

    /**
     * Observers see only the ViewEvents that are pushed into this relay.
     */
    @JvmField val relay: PublishRelay<ViewEvent> =
        PublishRelay.create()

    private val container: FrameLayout =
        binding.root

    override fun accept(vm: ViewModel) {
        // showCode true with alreadyShowingCode false starts HideFormAnimation, the reverse starts
        // ShowFormAnimation, and matching flags start neither.
        if (vm.showCode && !vm.alreadyShowingCode) {

            val complete =
                HideFormAnimation(!vm.skipFirstPage, this)

            // A zero width usually means the form has not been measured yet, so the animation is
            // posted to run later on the UI thread instead of now.
            if (binding.formView.width != 0) {
                complete.invoke()
            } else {
                container.post { complete.invoke() }
            }

        } else if (!vm.showCode && vm.alreadyShowingCode) {

            val complete =
                ShowFormAnimation(this)

            if (binding.formView.width != 0) {
                complete.invoke()
            } else {
                container.post { complete.invoke() }
            }
        }

        // This is read before codeInput.state is assigned, so it reflects the button as the
        // previous render left it.
        val isContinueButtonEnabled =
            binding.continueButton.isEnabled

        binding.codeInput.state = vm.codeState

        // This is computed after the new state is assigned, so it reads the input's enabled flag
        // as that assignment leaves it. For example, requestingCode true gives false, whatever the
        // input says.
        val proceedCode =
            vm.requestingCode
                .not() && binding.codeInput.input.isEnabled

        when {

            // A valid code turns continue off and disables resend at full input opacity, whatever
            // proceedCode is.
            vm.codeState == VerificationCodeTextfield.ViewState.Valid -> {
                binding.continueButton.isEnabled = false
                binding.resendButton.state = (OutlineButton.OutlineButtonState.Disabled)
                binding.codeInput.alpha = 1f
            }

            // The controls and keyboard change only when the button's enabled flag differs from
            // proceedCode, so repeated renders of the same state don't refocus the input or toggle
            // the keyboard again.
            isContinueButtonEnabled != proceedCode -> {

                // Enable the controls only while the code can be entered
                binding.continueButton.isEnabled = proceedCode
                binding.resendButton.state = (if (proceedCode) {
                    OutlineButton.OutlineButtonState.Idle
                } else {
                    OutlineButton.OutlineButtonState.Processing
                })
                binding.codeInput.alpha = if (proceedCode) 1f else 0.5f

                // Show the keyboard while the code can be entered, hide it otherwise
                if (proceedCode && vm.codeState != VerificationCodeTextfield.ViewState.Valid) {
                    binding.codeInput.input.requestFocus()
                    showKeyboard(binding.getRootContext(), binding.codeInput.input)
                } else {
                    hideKeyboard(binding.getRootContext(), binding.codeInput.input)
                }

            }

            else -> Unit

        }

        // For example, "555-123-4567" loses its dashes to become "5551234567" and keeps "4567"; a
        // shorter number is kept whole, and an empty number gives an empty string.
        val lastFourDigitsPhoneNumber =
            vm.phoneNumber
                .replace(
                    "-",
                    ""
                )
                .takeLast(4)

        // Both texts are rebuilt on every render from string resources formatted with the last
        // four digits and then parsed as HTML.
        binding.titleText.text =
            HtmlFormat.fromHtml(
                binding.getFormattedRootString(R.string.message_sign_in,
                    lastFourDigitsPhoneNumber
                ),
                63
            )

        binding.subtitleText.text =
            HtmlFormat.fromHtml(
                binding.getFormattedRootString(R.string.message_verification_phone_confirm,
                    lastFourDigitsPhoneNumber
                ),
                63
            )
    }

    override val androidView: ViewGroup
        get() = container

    override fun subscribe(observer: Observer<in ViewEvent>) {
        relay.subscribe(observer)
    }

    /**
     * Every child node is attached to the same root container.
     */
    override fun getParentViewForChild(child: Node<*>): ViewGroup {
        return container
    }

    /**
     * This runs at construction, so the listeners and the off-screen offset are in place before
     * the first accept.
     */
    init {
        binding
            .root
            .run { setOnClickListener(KeyboardDismissClickListener(0)) }

        /** Translate the view out of the screen */

        val screenSize =
            binding.getRootContext()
                .run { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
                .run { defaultDisplay }
                .run {
                    Point().also { point ->
                        getSize(point)
                    }
                }

        // The form is shifted right by the larger screen dimension, which puts it off-screen in
        // either orientation.
        binding.formView.translationX = maxOf(screenSize.x, screenSize.y).toFloat()

        /** Wire up click listeners */

        binding
            .changeNumberButton
            .run { setOnClickListener(ClickDispatcher(this@SignInPhoneViewImpl, 2)) }

        // The completion callback is the listener object cast to a function from String to Unit,
        // and it holds this view.
        binding
            .codeInput
            .run { setCompletionListener(PhoneInputLambda(this@SignInPhoneViewImpl) as (String) -> Unit) }

        binding
            .resendButton
            .run { setOnClickListener(ClickRouterListener(this@SignInPhoneViewImpl, 1)) }

        binding
            .continueButton
            .run { setOnClickListener(SignInClickListener(binding, 0, this@SignInPhoneViewImpl)) }

        /** Watch text changes of the code input */

        binding
            .codeInput
            .input
            .run { addTextChangedListener(VerificationTextWatcher(binding, this@SignInPhoneViewImpl)) }

        /** Numeric keyboard for the code input */

        binding
            .codeInput
            .setInputType(InputType.TYPE_CLASS_NUMBER)
    }

}
