package app.signin.flow

import app.signin.flow.EmailAcceptClickListener as DispatchingClickListener2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import app.auth.flow.ClickHandlerListener
import app.binding3.SignInEmailBinding
import app.requiredinfo.ClickListener
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.buttons.OutlineButton
import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.badoo.ribs.core.Node

/**
 * View for the verification screen: an email page and a code page that slides in over it.
 */
class VerificationScreen(
    binding: SignInEmailBinding
) : VerificationCodeContract,
    io.reactivex.ObservableSource<VerificationCodeContract.Action>,
    io.reactivex.functions.Consumer<VerificationCodeContract.ViewModel> {

    /**
     * Observers passed to e are attached to this relay, so they receive whatever it emits.
     */
    @JvmField val viewModelRelay = com.jakewharton.rxrelay2.PublishRelay.create<VerificationCodeContract.Action>()

    override fun subscribe(observer: io.reactivex.Observer<in VerificationCodeContract.Action>) {
        viewModelRelay.subscribe(observer)
    }

    @JvmField val binding = binding

    // Alpha value for "disabled" drawables
    private val DISABLED_ALPHA = 0.5f

    // Alpha value for "enabled" drawables
    private val ENABLED_ALPHA = 1.0f

    // Tint used for the accept button while it is disabled
    private val disabledTintList: ColorStateList by lazy(DisabledFontColorProvider(this) as () -> ColorStateList)

    /**
     * Binds to a particular [VerificationCodeContract.ViewState]
     */
    override fun accept(vm: VerificationCodeContract.ViewModel) {
        // The code page can only be animated once it has been laid out
        if (vm.showCode && !vm.alreadyShowingCode) {
            val slideIn = SlideInAction(!vm.skipFirstPage, this)
            // A width of 0 means the code page has not been laid out yet, so the slide is posted
            // to the view's queue instead of run now.
            if (binding.codePage.width != 0) {
                slideIn.invoke()
            } else {
                androidView.post { slideIn.invoke() }
            }
        } else if (!vm.showCode && vm.alreadyShowingCode) {
            val slideOut = SlideOutAction(this)
            if (binding.codePage.width != 0) {
                slideOut.invoke()
            } else {
                androidView.post { slideOut.invoke() }
            }
        }

        if (vm.showCode) {
            // The next button's current enabled state acts as the previous state. The branch below
            // runs only when it changes, so repeated identical states do not re-request focus or
            // re-show the keyboard.
            val oldCodeEnabledState = binding.nextButton.isEnabled()
            binding.codeField.state = vm.codeState
            // Enabled only while no code is being requested and the code input itself accepts
            // input.
            val enable = vm.requestingCode.not() && binding.codeField.input.isEnabled

            when {
                // Checked first so that a valid code always leaves the controls disabled, whatever
                // enable would be.
                vm.codeState == VerificationCodeTextfield.ViewState.Valid -> {
                    // Valid code case, disable all relevant views
                    binding.nextButton.setEnabled(false)
                    binding.confirmCodeButton.state = (OutlineButton.OutlineButtonState.Disabled)
                    binding.codeField.setAlpha(ENABLED_ALPHA)
                }

                oldCodeEnabledState != enable -> {
                    // Enable or disable the next button
                    binding.nextButton.setEnabled(enable)

                    // Update the state of the confirm code button
                    binding.confirmCodeButton.state = (when {
                        // A disabled code page shows the confirm button as Processing. Disabled is
                        // used only for a valid code.
                        enable -> OutlineButton.OutlineButtonState.Idle
                        else -> OutlineButton.OutlineButtonState.Processing
                    })

                    // Change the alpha level of the VerificationCodeTextfield
                    binding.codeField.setAlpha(
                        if (enable.not()) {
                            DISABLED_ALPHA
                        } else {
                            ENABLED_ALPHA
                        }
                    )

                    // Focus the user's keyboard on the text field
                    if (enable && vm.codeState != VerificationCodeTextfield.ViewState.Valid) {
                        binding.codeField.input.requestFocus()
                        showKeyboard(binding.getRootContext(), binding.codeField.input)
                    } else {
                        hideKeyboard(binding.getRootContext(), binding.codeField.input)
                    }
                }
            }
        } else {
            // Set the enabled state of the next button and email text field
            // read from the email field: the next button was last set by the code page (back from it left the field disabled)
            val oldEmailEnabledState = binding.emailField.editText.isEnabled()
            val enabled = vm.requestingCode.not()

            // The accept button is disabled on an email error or while a code is requested
            val enableButton : Boolean = when {
                vm.emailError || vm.requestingCode -> false
                else -> true
            }

            // Update button state
            with (binding.emailField.acceptButton) {
                // The button stays visible but stops taking clicks; the tint below is the only
                // visual cue.
                setClickable(enableButton)

                // update button tint color
                setImageTintList(when {
                    // Swap to disabled color
                    enableButton.not() -> disabledTintList
                    else -> null
                })

                // Set error state
                binding.emailField.setError(
                    when {
                        // An empty string, not null, is passed on error. Null is passed when there
                        // is no email error.
                        vm.emailError -> ""
                        else -> null
                    }
                )
            }

            // Apply text field state changes
            if (oldEmailEnabledState != enabled) {
                binding.nextButton.setEnabled(enabled)
                binding.emailField.setInputEnabled(enabled)
                // Shown exactly while a code is being requested, the inverse of the field's
                // enabled state.
                binding.loadingIndicator.loading = !enabled

                if (enabled) {
                    binding.emailField.editText.requestFocus()
                    showKeyboard(binding.getRootContext(), binding.emailField.editText)
                } else {
                    hideKeyboard(binding.getRootContext(), binding.emailField.editText)
                }
            }
        }

        // Runs on every state, whichever page is shown. The formatted string is parsed as HTML in
        // compact mode.
        binding.destinationMessage.setText(
            HtmlCompat.fromHtml(
                binding.getFormattedRootString(
                    R.string.message_verification_destination_confirm,
                    vm.verificationCodeDest.resolve(binding.getRootContext())
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    override val androidView: ViewGroup = binding.root

    /**
     * The same root is returned for any node.
     */
    override fun getParentViewForChild(data: Node<*>): ViewGroup = androidView

    init {
        // Hide the keyboard when the background is tapped
        binding.root.setOnClickListener { hideKeyboard(it.context, it) }

        // Set the x of the second page to the larger screen dimension, so it can slide in from the right
        with(binding.getRootContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
            val display = defaultDisplay
            val size = Point()
            display.getSize(size)
            // The larger display dimension, e.g. 2340 on a 1080x2340 screen in either orientation,
            // is at least the page width, so the page starts fully off screen.
            binding.codePage.translationX = maxOf(size.x, size.y).toFloat()
        }

        // Setup listeners
        with(binding.emailField) {
            setShowAcceptButton(true)
            editText.setOnEditorActionListener(EditorActionListener(binding, this@VerificationScreen))
            acceptButton.setOnClickListener(DispatchingClickListener2(this@VerificationScreen, 2, binding))
            addTextChangedListener(EmailTextListener(this@VerificationScreen) as (String) -> Unit)
        }

        // Listen for a completed code
        binding.codeField.setCompletionListener(NonBlankTextListener(this@VerificationScreen) as (String) -> Unit)

        // Add listeners for each UI element, here
        binding.confirmCodeButton.setOnClickListener(
            ClickHandlerListener(this@VerificationScreen, 2)
        )

        with(binding.nextButton) {
            setOnClickListener(
                ClickListener(binding, 1, this@VerificationScreen)
            )
        }

        with(binding.codeField.input) {
            addTextChangedListener(EmailTextWatcher(binding, this@VerificationScreen))
        }

        with(binding.codeField) {
            // A numeric keyboard is requested for the code input.
            setInputType(EditorInfo.TYPE_CLASS_NUMBER)
        }
    }

    class VoidResultMapper : VerificationCodeContract.VerificationCodeObserver {
        /**
         * The null result is always mapped to BackAction.
         */
        override fun invoke(input: Void?) = SignInEmailFactory.INSTANCE
    }
}
