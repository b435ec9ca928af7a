/*
 * Shows booking processing as a bottom sheet that cannot be swiped away, driven by
 * BookingProcessingViewModel state. On view creation it plays the Lottie view's current animation.
 * When a one-shot processing result arrives, it runs a suspend chain in the view lifecycle scope:
 * shrink the progress bar, play a success or error animation, fade out or set the status text,
 * then dispatch ShowResult. The failed flag, refreshed on every render from uiState, decides
 * dismissibility and gates the dismiss callback. A one-shot dismiss event slides the content down
 * and then fades the whole sheet.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.os.Bundle
import android.support.v4.media.b_2
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.lifecycle.lifecycleScope
import app.ui.effects.awaitViewPropertyAnimator
import com.privovik.SquireHobokenHair.R
import com.privovik.common.lifecycleVar
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import app.viewbinding.viewBinding
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingProcessingBinding
import io.awaitAnimationComplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scrim.ScrimInfo
import app.layout.measure.ExpandedBottomSheetAppearance
import app.viewmodel.ScopedViewModelFactory

class BookingProcessingFragment :
  BottomSheetFragment<BookingProcessing.State, BookingProcessing.ProcessingEvent, BookingProcessing.Deps>(layoutRes = R.layout.fragment_booking_processing) {

  /**
   * Binds to contentView, so it works only once the content view exists; the non-null assertion
   * throws before that.
   */
  private val binding by viewBinding { FragmentBookingProcessingBinding.bind(contentView!!) }

  // Cancelled together with the lifecycle it belongs to
  private var animationJob: Job by lifecycleVar { it.cancel() }

  /**
   * True exactly while the rendered uiState is Error; read by isDismissible and onDismiss.
   */
  @JvmField var failed = false

  override fun setDismissible(dismissible: Boolean) {
    throw NullPointerException()
  }

  override val presenter: BookingProcessingViewModel by lazy(LazyThreadSafetyMode.NONE) {
    b_2.f(this, ScopedViewModelFactory(scope, this), BookingProcessingViewModel::class.java)
  }

  override fun getBackgroundColor(): Color = Color.ThemeColor(android.R.attr.colorBackground)
  /**
   * Only a failed booking lets the sheet be dismissed; during processing and after success it
   * stays up.
   */
  override fun isDismissible(): Boolean = failed

  /**
   * Dispatches OnBackAnimFinished only after a failure; the reducer also ignores that event
   * outside Error.
   */
  private val onDismiss: () -> Unit = {
    if (failed) dispatch(BookingProcessing.ProcessingEvent.OnBackAnimFinished)
  }

  override val scopeInitializer: () -> Unit get() = onDismiss

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Kept in animationJob so lifecycleVar cancels it with its lifecycle.
    animationJob = viewLifecycleOwner.lifecycleScope.launch { binding.lottieView.playAnimation() }
    // animateError makes this button visible; Finished makes the reducer exit through the router.
    binding.okButton.setOnClickListener { dispatch(BookingProcessing.ProcessingEvent.Finished) }
  }

  private val sheetCallback = ExpandedBottomSheetAppearance()

  override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
    super.setupBehavior(behavior, container)
    behavior.setAppearance(sheetCallback)
    // Scrim colour 0 is fully transparent in ARGB.
    behavior.setScrimInfo(ScrimInfo(Color.PlainColor(0), 0f, false))
    // With hiding disabled, the sheet leaves only through the slide-out and fade-out path in
    // render.
    behavior.isHideable = false
  }

  override fun render(state: BookingProcessing.State) {
    failed = state.uiState == BookingProcessing.UiState.Error

    // Read through getContentIfNotHandled so that rendering the same state again does not relaunch
    // the result animation.
    val result = state.processingResult?.getContentIfNotHandled()
    result?.let {
      when (it) {
        is BookingProcessing.ProcessingResult.ProcessingFailed ->
          viewLifecycleOwner.lifecycleScope.launch { animateError(it) }
        is BookingProcessing.ProcessingResult.ProcessingSucceeded ->
          viewLifecycleOwner.lifecycleScope.launch { animateSuccess(it) }
        else -> Unit
      }
    }

    state.dismissEvent?.getContentIfNotHandled()?.let {
      // slideOut and fadeOut both suspend, so the fade starts only after the slide ends.
      viewLifecycleOwner.lifecycleScope.launch {
        slideOut()
        fadeOut()
      }
    }
  }

  /**
   * The status stays visible for 1300 ms and then fades. ShowResult then makes the reducer notify
   * the parent with Finished.
   */
  private suspend fun animateSuccess(result: BookingProcessing.ProcessingResult.ProcessingSucceeded) {
    shrinkIcon()
    playAnimation(R.raw.progress_completed)
    fadeOutStatus()
    dispatch(BookingProcessing.ProcessingEvent.ShowResult(result))
  }

  /**
   * ShowResult here switches the state to Error, so the next render sets failed and the sheet
   * becomes dismissible.
   */
  private suspend fun animateError(result: BookingProcessing.ProcessingResult.ProcessingFailed) {
    shrinkIcon()
    playAnimation(R.raw.error_animation)
    showStatusText(result.message)
    binding.okButton.visibility = View.VISIBLE
    dispatch(BookingProcessing.ProcessingEvent.ShowResult(result))
  }


  // Animations

  @Suppress("MagicNumber")
  private suspend fun slideOut() {
    // 32 dp is converted to pixels; at a density of 2.0 this is 64 px.
    val animator = binding.contentLayout.animate()
      .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics))
      .setDuration(300)
    animator.start()
    // Suspends until the animator ends, so callers' next steps run strictly afterwards.
    awaitViewPropertyAnimator(animator)
  }

  private suspend fun playAnimation(@RawRes anim: Int) {
    binding.lottieView.setAnimation(anim)
    binding.lottieView.playAnimation()
    // Returns only after the Lottie animation completes, so the status step waits for it.
    binding.lottieView.awaitAnimationComplete()
  }

  @Suppress("MagicNumber")
  private suspend fun shrinkIcon() {
    // Collapses the progress bar to zero size over 500 ms before the result animation plays.
    val animator = binding.progressBar.animate().scaleX(0f).scaleY(0f).setDuration(500)
    animator.start()
    awaitViewPropertyAnimator(animator)
  }

  @Suppress("MagicNumber")
  private suspend fun fadeOut() {
    // Fades the whole sheet root rather than just the content; sheetBinding must be non-null here.
    val animator = sheetBinding!!.root.animate().alpha(0f).setDuration(300)
    animator.start()
    awaitViewPropertyAnimator(animator)
  }

  @Suppress("MagicNumber")
  private suspend fun fadeOutStatus() {
    // Leaves the success status on screen for 1300 ms before fading it over 300 ms.
    delay(1300)
    val animator = binding.statusView.animate().alpha(0f).setDuration(300)
    animator.start()
    awaitViewPropertyAnimator(animator)
  }

  @Suppress("MagicNumber")
  private suspend fun showStatusText(text: Text) {
    // Delays the error text by 300 ms after the error animation ends.
    delay(300)
    binding.statusView.text = text.resolve(requireContext())
  }

  companion object
}

/** The failure's text for the status line. */
private val BookingProcessing.ProcessingResult.ProcessingFailed.message: Text get() = statusText
