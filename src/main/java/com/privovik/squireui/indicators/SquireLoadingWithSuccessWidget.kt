/*
 * Builds a widget holding a progress bar and a success icon, and animates either one in or out
 * with a suspending scale and fade. The init block inflates the layout into this FrameLayout,
 * looks up both children and wraps them in binding. resetViews puts them in the starting state:
 * the progress bar is fully shown, and the success icon is gone at zero scale and alpha, which is
 * the state animateVisibility(shadow, true) grows from.
 */
package com.privovik.squireui.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.binding3.AppBarBinding
import app.ui.effects.awaitViewPropertyAnimator
import androidx.viewbinding.ViewBindings
import indicators.loading.progressBar
import com.privovik.SquireHobokenHair.R

class SquireLoadingWithSuccessWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val duration = 300L

    internal val binding: AppBarBinding

    init {
        LayoutInflater
            .from(context)
            .inflate(
                R.layout.component_loading_with_success,
                this
            )

        val tag = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
        val shadow = ViewBindings.findChildViewById<ImageView>(this, R.id.successIcon)

        // If both views are missing, the exception names only the progress bar id.
        if (tag == null || shadow == null) {
            val resourceName = resources.getResourceName(
                if (tag == null) R.id.progressBar else R.id.successIcon
            )
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = AppBarBinding(this, tag, shadow, 1)
    }

    fun resetViews() {
        with(binding) {
            with(progressBar) {
                visibility = View.VISIBLE
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }

            with(shadow) {
                visibility = View.GONE
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }
        }
    }

    suspend fun animateVisibility(
        view: View,
        visible: Boolean
    ) {
        // Shown first so that a GONE view can animate in; the final visibility, GONE when hiding,
        // is set only after awaitViewPropertyAnimator returns for the 300 ms animation.
        view.visibility = View.VISIBLE

        view.animate()
            .scaleX(if (visible) 1f else 0f)
            .scaleY(if (visible) 1f else 0f)
            .alpha(if (visible) 1f else 0f)
            .setDuration(duration)
            .run {
                start()
                awaitViewPropertyAnimator(this)
            }

        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
