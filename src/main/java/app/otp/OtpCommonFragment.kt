/*
 * Abstract base screen for entering a one-time code. It turns clicks and a completed code into
 * Msgs sent through dispatch: close sends SendCodeRequested, resend sends ResendCodeRequested, and
 * a finished code sends VerifyCode. Each render maps State.processingState onto the code field's
 * view state and onto the header button-or-loader. When the field's enabled flag changes, render
 * also enables or disables the buttons and shows or hides the keyboard.
 */
package app.otp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.text.InputType
import android.view.View
import com.privovik.common.presentation.fragments.delegates.buttonOrLoading
import app.viewbinding.viewBinding
import app.fragments.FragmentTransitions
import app.fragments.TransitionAnim
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.delegates.FragmentButtonOrLoadingDelegate
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squire.databinding.FragmentOtpCommonBinding
import com.privovik.squire.screens.otp.common.OtpCommon.Msg
import com.privovik.squire.screens.otp.common.OtpCommon.State.ProcessingState
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.State
import com.privovik.squire.screens.otp.common.OtpCommonViewModel
import com.privovik.squireui.inputs.VerificationCodeTextfield

abstract class OtpCommonFragment : EffektFragment<State, Msg, Deps>(R.layout.fragment_otp_common) {

  override val defaultConfig: TransitionAnim? = TransitionAnim.Fade
  override val navConfig: FragmentTransitions = FragmentTransitions.create()

  val binding: FragmentOtpCommonBinding by viewBinding { FragmentOtpCommonBinding.bind(requireView()) }
  /**
   * Created on first access without locking, so only the main thread should touch it.
   * ViewModelProvider keyed to this fragment returns the same OtpCommonViewModel for the
   * fragment's lifetime.
   */
  override val presenter: OtpCommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(OtpCommonViewModel::class.java)
  }

  /**
   * The views are passed as lambdas, so the binding is resolved only when the delegate uses them,
   * after the view exists.
   */
  val buttonOrLoadingDelegate: FragmentButtonOrLoadingDelegate by
  buttonOrLoading(
    { binding.headerLoader },
    { binding.close }
  )

  /**
   * Same action as the resend button, exposed as a plain function for use outside the click
   * listener.
   */
  val onRetry: () -> Unit = { dispatch(Msg.ResendCodeRequested) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.close.setOnClickListener {
      dispatch(Msg.SendCodeRequested)
    }

    binding.verificationCode.apply {
      invalidText = getString(R.string.otp_verify_invalid_code)
      setInputType(InputType.TYPE_CLASS_NUMBER)
      setCompletionListener {
        // The listener hands the entered code straight into Msg.VerifyCode; any checks on it
        // happen in the effect and presenter.
        dispatch(Msg.VerifyCode(it))
      }
      // Show the keyboard once the code field has been laid out
      addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
          // Removing the listener first makes it fire once; otherwise every later relayout would
          // refocus the field and reopen the keyboard.
          v.removeOnLayoutChangeListener(this)
          setKeyboardVisible(true)
        }
      })
    }

    binding.resendCode.setOnClickListener {
      dispatch(Msg.ResendCodeRequested)
    }
  }

  override fun render(state: State) {
    // The enabled flag is read before and after assigning the field's state, so changes follow the
    // field's own handling of each ViewState. Example: if Processing disables the input, going
    // Idle to Processing disables resend and close and hides the keyboard, and going on to Invalid
    // brings them back.
    val wasActive = binding.verificationCode.input.isEnabled
    binding.verificationCode.state = when (state.processingState) {
      // Checking the code and sending one show progress on the field.
      ProcessingState.Idle -> VerificationCodeTextfield.ViewState.Idle
      ProcessingState.Valid -> VerificationCodeTextfield.ViewState.Valid
      ProcessingState.Invalid -> VerificationCodeTextfield.ViewState.Invalid
      ProcessingState.Processing, ProcessingState.InitialSentInProgress, ProcessingState.ResentInProgress -> VerificationCodeTextfield.ViewState.Processing
      ProcessingState.Resent -> VerificationCodeTextfield.ViewState.Resent
    }
    val isActive = binding.verificationCode.input.isEnabled
    // Acting only on a change avoids refocusing the field and reopening the keyboard on every
    // render with the same state.
    if (wasActive != isActive) {
      binding.resendCode.isEnabled = isActive
      binding.close.isEnabled = isActive
      setKeyboardVisible(isActive)
    }

    val buttonState = when (state.processingState) {
      // Invalid and Resent keep the button Active so the user can act again, while Valid shows
      // Done.
      ProcessingState.Idle, ProcessingState.Invalid, ProcessingState.Resent -> FragmentButtonOrLoadingDelegate.LoadingViewState.Active
      ProcessingState.Processing, ProcessingState.InitialSentInProgress, ProcessingState.ResentInProgress -> FragmentButtonOrLoadingDelegate.LoadingViewState.Progress
      ProcessingState.Valid -> FragmentButtonOrLoadingDelegate.LoadingViewState.Done
    }
    buttonOrLoadingDelegate.setLoadingState(buttonState)
  }

  fun setKeyboardVisible(show: Boolean) {
    val code = binding.verificationCode
    if (show) {
      // Focus is requested first so the keyboard attaches to the code input. Hiding leaves focus
      // where it is.
      code.input.requestFocus()
      code.input.context.showKeyboard(code.input)
    } else {
      code.input.context.hideKeyboard(code.input)
    }
  }

  override val decorationViews: List<View> get() = listOf(binding.hint)
}
