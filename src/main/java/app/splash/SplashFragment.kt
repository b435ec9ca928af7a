/*
 * Drives a splash screen from a state-machine view model: each State passed to render switches the
 * layout between the animated splash, a message with an action button, and a hidden root. Button
 * clicks and the logo's touch listener become Msg values sent through dispatch, and the view model
 * answers with new states. For ContentRequested, a bullet sweep runs first, then a snapshot of the
 * screen is split into two halves that slide apart, and only then is the dismiss message sent.
 * Every view is read through binding, so these paths need the fragment's view to exist.
 */
package app.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.fragments.TransitionAnim
import app.ui.effects.SplashTouchListener
import app.ui.effects.awaitViewPropertyAnimator
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.context
import com.privovik.resources.Text
import com.privovik.splash.Splash.Deps
import com.privovik.splash.Splash.Msg
import com.privovik.splash.Splash.State
import com.privovik.splash.SplashArgs
import com.privovik.splash.SplashViewModel
import com.privovik.splash.databinding.FragmentSplashBinding
import com.google.gson.internal.h_2
import kotlinx.coroutines.launch
import logging.AppLogger
import insets.applyInsets
import kotlinx.coroutines.delay
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

open class SplashFragment : EffektFragment<State, Msg, Deps>(R.layout.fragment_splash) {

    companion object {}

    /**
     * Runs when the scope is set up and immediately sends OnBackClicked with the host activity.
     */
    override val scopeInitializer: () -> Unit = {
        val activity = requireActivity()
        dispatch(Msg.OnBackClicked(activity))
    }

    /**
     * Open so a subclass can change the delay that onViewCreated hands to the logo's touch
     * listener.
     */
    open val delayMs: Long = 1500

    private var args: SplashArgs by FragmentArgumentDelegate()

    fun setContentArgs(id: SplashArgs.ContentByContainerId) {
        args = id
    }

    private val interpolator = PathInterpolatorCompat.create(0.13f, 0.0f, 0.11f, 1f)
    override val defaultConfig: TransitionAnim?
        get() = null

    /**
     * Built on first access without locking, so it must only be read from one thread. The provider
     * keys the instance to this fragment, and the factory receives the fragment's scope.
     */
    override val presenter: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(scope, this)
        )[SplashViewModel::class.java]
    }

    /**
     * Binds through requireView, so reading binding before the view exists or after it is
     * destroyed throws IllegalStateException.
     */
    val binding by viewBinding { fragment ->
        FragmentSplashBinding.bind(fragment.requireView())
    }

    /**
     * Suspends until the bullet's slide ends. The Splash state parks the bullet at minus the root
     * width, so on a 1080 px root it travels from -1080 to 1080 over 460 ms. The lines and shimmer
     * stop first, so the snapshot taken afterwards is still.
     */
    private suspend fun animateBullet() {
        with(binding) {
            bottomContainer.isInvisible = true
            splashLines.cancelAnimation()

            splashSquireLogo.run {
                stopShimmer()
            }

            splashBullet.run {
                isVisible = true
                animate()
                    .translationX(root.width.toFloat())
                    .setDuration(460)
                    .awaitViewPropertyAnimator()
            }
        }
    }


    // Shows one half of the bitmap and slides it out vertically while fading it.
    private fun animateHalf(topHalf: Boolean, bitmap: Bitmap?): AnimatorSet {

        val rootHeight = binding.root.height
        val half = if (topHalf) binding.topHalf else binding.bottomHalf
        // With a null bitmap the current image is kept. If cropping throws, the error is logged,
        // the image is cleared to null, and the half still animates.
        with(half) {

            if (bitmap != null) {
                val smallBitmap = try {
                    // Top half takes rows 0 until height / 2; the bottom half starts at height / 2
                    // and takes height - height / 2 rows. For height 1001 that is 500 and 501
                    // rows, and for 1000 it is 500 each.
                    if (topHalf) Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.width,
                        bitmap.height / 2)
                    else Bitmap.createBitmap(bitmap, 0, bitmap.height / 2,
                        bitmap.width,
                        bitmap.height - bitmap.height / 2)
                } catch (throwable: Throwable) {
                    System.gc()
                    AppLogger.d(throwable)
                    null
                }

                setImageBitmap(smallBitmap)
            }

            // Each half is sized to half the root height, using integer division. A 2001 px root
            // gives 1000 px per half.
            updateLayoutParams { height = rootHeight / 2 }

            val fadeAnimation = ObjectAnimator.ofFloat(this, "alpha", 0.0f).apply {
                duration = 150
                interpolator = this@SplashFragment.interpolator
            }

            // The top half moves up by the full root height and the bottom half moves down by it,
            // so both leave the screen from any starting position.
            val translation = ObjectAnimator.ofFloat(this, "translationY",
                    if (topHalf) -rootHeight.toFloat() else rootHeight.toFloat())
                .apply {
                    duration = 680
                    interpolator = this@SplashFragment.interpolator
                }

            // The set is started before it is returned, and callers don't wait on it. The fade
            // ends at 150 ms and the slide at 680 ms.
            return AnimatorSet().apply {
                playTogether(fadeAnimation, translation)
                start()
            }
        }
    }

    /**
     * Every branch first calls setContentVisible, so back handling always follows the root's
     * visibility.
     */
    override fun render(state: State) {
        when (state) {
            is State.Splash -> {
                setContentVisible(true)
                with(binding) {
                    splashLinesForeground.alpha = 1.0f

                    splashedContentView.isInvisible = true
                    bottomContainer.run {
                        isVisible = true
                    }

                    splashBullet.run {
                        // Places the bullet one root width to the left so animateBullet can sweep
                        // it across the screen.
                        translationX = -root.width.toFloat()
                        isVisible = true
                    }

                    splashLines.playAnimation()
                    splashLines.animate().alpha(1f).setDuration(500)
                    splashSquireLogo.run {
                        startShimmer()
                    }

                    retry.isInvisible = true

                    splashLogo.isVisible = true
                    splashSquireLogo.run {
                        isVisible = true
                        // Undoes the lift that showMessage applies, so the logo returns to its
                        // place after an error or update prompt.
                        animate().translationY(0f)
                    }

                    version.text =
                        state.appVersion?.resolve(requireContext())

                    flavor.isVisible = state.appFlavor != null
                    state.appFlavor?.run {
                        applyTo(flavor)
                    }

                    versionContainer.isVisible = true
                    updateLater.isVisible = false
                }
            }

            is State.Error -> {
                setContentVisible(true)
                showMessage(state.message, Text.ResText(R.string.retry))
            }

            is State.OnSplashResultState.ForceUpdate -> {
                setContentVisible(true)
                showMessage(Text.ResText(R.string.force_update_descr), Text.ResText(R.string.update_now))
                binding.updateLater.isVisible = false
            }

            is State.OnSplashResultState.SoftUpdate -> {
                setContentVisible(true)
                showMessage(Text.ResText(R.string.soft_update_descr), Text.ResText(R.string.update_now))
                // A soft update offers the later option and hides the version row. A force update
                // hides only the later button.
                binding.updateLater.isVisible = true
                binding.versionContainer.isVisible = false
            }

            is State.OnSplashResultState.ContentRequested -> {
                setContentVisible(true)
                // Runs in the view lifecycle scope, so destroying the view cancels the sequence
                // before the dismiss message is sent.
                viewLifecycleOwner.lifecycleScope.launch {
                    animateBullet()

                    // Taken after the bullet has left the screen, so the halves show the screen
                    // without it. drawToBitmap throws if the root has not been laid out.
                    val snapshot = binding.root.drawToBitmap()
                    animateHalf(true, snapshot)
                    animateHalf(false, snapshot)
                    // Once the halves have slid out, the content shows and the splash is dismissed.
                    delay(680)
                    dispatch(Msg.OnDismissClicked)
                }
            }

            is State.Content -> {
                // Hides the whole root and turns off back handling.
                setContentVisible(false)
            }
        }
    }


    /**
     * Serves the error and both update states. Only the button label changes between them, since a
     * click always sends OnButtonClicked. The lines are dimmed to 0.3 and paused, and the shimmer
     * stops.
     */
    fun showMessage(text: Text, buttonText: Text.ResText) {
        with(binding) {
            splashLines.animate()
                .alpha(0.3f)

            splashLines.pauseAnimation()
            splashSquireLogo.stopShimmer()

            val appContext = requireContext()

            val resolveString = text.resolveString(appContext)
            val rect = Rect()
            // Measures the message as one line with the message view's paint. Only the resulting
            // height is used, to size the logo lift.
            message.paint.getTextBounds(resolveString, 0, resolveString.length, rect)

            val resolveButtonString = buttonText.resolveString(requireContext())

            // Lifts the logo by the message height plus a margin before the message appears.
            splashSquireLogo.animate()
                .translationY(-h_2.h(rect.height() + 60, binding.context().resources).toFloat())
                .withEndAction {
                    // The texts and the retry container appear only when the lift finishes, so the
                    // message never shows under the moving logo.
                    message.text = resolveString
                    button.text = resolveButtonString
                    retry.isVisible = true
                }

            splashSquireLogo.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            button.setOnClickListener {
                dispatch(Msg.OnButtonClicked(requireActivity()))
            }
            updateLater.setOnClickListener {
                dispatch(Msg.OnContinueClicked)
            }

            // Uses a main-looper handler and delayMs. Two callbacks turn postponing of UI state
            // updates on and off, and the short callback sends OnCloseClicked.
            splashSquireLogo.setOnTouchListener(SplashTouchListener(
                handler = Handler(Looper.getMainLooper()),
                delayMs = delayMs,
                postDelayed0 = {
                    dispatch(Msg.PostponeUiStateUpdates(true))
                },
                prepareUiState = { dispatch(Msg.PostponeUiStateUpdates(false)) },
                short = {
                    dispatch(Msg.OnCloseClicked)
                }
            ))

            this.root.run {
                // Lets the root take focus in touch mode as well as through keys.
                isFocusableInTouchMode = true
                isFocusable = true
            }

            // Applies only the default bottom inset handling to the bottom container.
            applyInsets(bottomContainer, InsetsConfig(null, BottomInsetsConfig.Default))
        }
    }


    private fun setContentVisible(visible: Boolean) {
        // The callback may be null, and the safe call then skips it. When it exists, it is enabled
        // only while the splash root is visible.
        onBackPressedCallback?.isEnabled = visible
        binding.root.isVisible = visible
    }
}
