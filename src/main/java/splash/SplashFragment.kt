/*
 * Adds a fading progress indicator to the base splash screen and drives its visibility from splash
 * states. Once the view exists, the splash lines are hidden and the indicator is inserted into the
 * container. Each state first goes to the base class, then fades the indicator in for the plain
 * splash state and out for error and update states.
 */
package splash

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.s_2
import com.privovik.SquireHobokenHair.R
import com.privovik.splash.Splash
import com.privovik.squireui.indicators.ProcessingIndicator
import com.google.gson.internal.h_2
import d5.d_2
import splashcore.BaseSplashFragment

class SplashFragment : BaseSplashFragment() {

    private val progressIndicator by s_2.q0(this, true, { indicator: ProcessingIndicator -> indicator.loading = false }) {
        ProcessingIndicator(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(h_2.h(80, resources), h_2.h(6, resources)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            animationHolder = d_2.a(R.drawable.slower_loading_animation, context)
            setImageDrawable(animationHolder)
            loading = true
            // Starts fully transparent, so the indicator appears only after a Splash state fades
            // it in.
            alpha = 0f
        }
    }

    override fun onSplashState(state: Splash.State) {
        super.onSplashState(state)

        // ContentRequested changes nothing, so the indicator keeps whatever alpha an earlier state
        // gave it.
        when (state) {
            is Splash.State.OnSplashResultState.ContentRequested -> { }
            is Splash.State.Error -> setIndicatorVisible(false)
            is Splash.State.OnSplashResultState.ForceUpdate -> setIndicatorVisible(false)
            is Splash.State.Splash -> setIndicatorVisible(true)
            is Splash.State.OnSplashResultState.SoftUpdate -> setIndicatorVisible(false)
        }
    }

    fun setIndicatorVisible(visible: Boolean) {
        // If the delegate yields null, the ?. chain does nothing; otherwise alpha animates to 1 or
        // 0 over 200 ms.
        progressIndicator?.animate()?.alpha(if (visible) 1f else 0f)?.setDuration(200)?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()

        binding.splashLines.visibility = View.GONE
        // Index 0 places the indicator before the container's existing children.
        binding.container.addView(progressIndicator, 0)
    }

    companion object
}
