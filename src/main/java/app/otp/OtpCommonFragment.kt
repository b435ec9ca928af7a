package app.otp

import android.os.Bundle
import android.support.v4.media.b_2
import android.text.InputType
import android.view.View
import app.delegates.buttonOrLoading
import app.delegates.viewBinding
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
import com.privovik.squire.screens.otp.common.OtpCommon.ProcessingState
import com.privovik.squire.screens.otp.common.OtpCommon.State
import com.privovik.squire.screens.otp.common.OtpCommonViewModel
import com.privovik.squireui.inputs.VerificationCodeTextfield

abstract class OtpCommonFragment : EffektFragment<State, Msg, OtpCommonViewModel>(R.layout.fragment_otp_common) {

  override val toolbarConfig: TransitionAnim = TransitionAnim.Fade
  override val presentationConfig: FragmentTransitions = FragmentTransitions.Factory2.create()

  /**
   * requireView() throws unless the view exists, so the binding works only while the fragment has
   * a view.
   */
  val binding: FragmentOtpCommonBinding by viewBinding { FragmentOtpCommonBinding.bind(requireView()) }
  /**
   * No locking: the first access to presenter must not race between threads.
   */
  override val presenter: OtpCommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
    b_2.f(this, ScopedViewModelFactory(findActivityScope(), this), OtpCommonViewModel::class.java) as OtpCommonViewModel
  }

  val buttonOrLoadingDelegate: FragmentButtonOrLoadingDelegate by
  buttonOrLoading(
    { binding.headerLoader },
    { binding.close }
  )

  /**
   * A retry asks for a new code rather than re-verifying the entered one.
   */
  override val onRetry: () -> Unit = { dispatch(Msg.SendCodeRequested) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.close.setOnClickListener {
      dispatch(Msg.CloseRequested)
    }

    binding.verificationCode.apply {
      setInvalidText(getString(R.string.otp_verify_invalid_code))
      setInputType(InputType.TYPE_CLASS_NUMBER)
      setCompletionListener {
        dispatch(Msg.CodeEntered(it))
      }
      // Show the keyboard once the code field has been laid out
      addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
          // Removing itself first means the keyboard is raised only after the first layout, not on
          // every relayout.
          v.removeOnLayoutChangeListener(this)
          setKeyboardVisible(true)
        }
      })
    }

    binding.resendCode.setOnClickListener {
      dispatch(Msg.SendCodeRequested)
    }
  }

  override fun render(state: State) {
    // Enabled state is sampled before and after setState, so the buttons and keyboard change only
    // when it flips, not on every render.
    val wasActive = binding.verificationCode.input.isEnabled
    binding.verificationCode.setState(when (state.processingState) {
      // Processing leaves the field idle; only Verify and SendNewCode show progress on it.
      ProcessingState.Idle, ProcessingState.Processing -> VerificationCodeTextfield.ViewState.Idle
      ProcessingState.Valid -> VerificationCodeTextfield.ViewState.Valid
      ProcessingState.WrongCode -> VerificationCodeTextfield.ViewState.Invalid
      ProcessingState.Verify, ProcessingState.SendNewCode -> VerificationCodeTextfield.ViewState.Processing
      ProcessingState.CodeSent -> VerificationCodeTextfield.ViewState.Resent
    })
    val isActive = binding.verificationCode.input.isEnabled
    if (wasActive != isActive) {
      binding.resendCode.isEnabled = isActive
      binding.close.isEnabled = isActive
      setKeyboardVisible(isActive)
    }

    val buttonState = when (state.processingState) {
      // The close button stays usable after a wrong code or a resend; Valid shows it as done.
      ProcessingState.Idle, ProcessingState.Processing, ProcessingState.WrongCode, ProcessingState.CodeSent -> FragmentButtonOrLoadingDelegate.LoadingViewState.Active
      ProcessingState.Verify, ProcessingState.SendNewCode -> FragmentButtonOrLoadingDelegate.LoadingViewState.Progress
      ProcessingState.Valid -> FragmentButtonOrLoadingDelegate.LoadingViewState.Done
    }
    buttonOrLoadingDelegate.setLoadingState(buttonState)
  }

  fun setKeyboardVisible(show: Boolean) {
    val code = binding.verificationCode
    if (show) {
      code.input.requestFocus()
      code.input.context.showKeyboard(code.input)
    } else {
      code.input.context.hideKeyboard(code.input)
    }
  }

  override val decorationViews: List<View> get() = listOf(binding.hint)
}
