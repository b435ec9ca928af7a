/*
 * Shows and hides a content view by sliding it vertically over its own height while fading a
 * background view and animating the Activity's status bar color, all with one shared duration.
 * show posts its work 50 ms later and calls onShow once the background fade ends. hide starts at
 * once and also hides the keyboard. It leaves content translated out of place rather than gone.
 */
package app.ui.effects

import android.animation.ValueAnimator
import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.booking.adapters.HeightAnimationListener
import app.home.reminder.ReminderRunnable
import app.compat.InteropUtils.Companion.getResourceColor
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.hideKeyboard
import kotlin.math.roundToLong

class RevealTransition(
    val content: View,
    val background: View,
    val onShow: (() -> Unit)? = null,
    val onHide: (() -> Unit)? = null
) : ExpandableCard {

    /**
     * Set at the start of show or hide, before any animation runs.
     */
    var isHidden: Boolean = false

    private val colorInterpolator = ColorInterpolator(
        getResourceColor(R.color.systemGray6, content.context),
        getResourceColor(R.color.backgroundScrimNoAlpha, content.context)
    )

    val reverseColorInterpolator = ColorInterpolator(
        getResourceColor(R.color.backgroundScrimNoAlpha, content.context),
        getResourceColor(R.color.systemGray6, content.context)
    )

    /**
     * Resolved from the theme on first use. If the attribute does not resolve, data stays 0 and
     * every duration becomes 0.
     */
    private val defaultDuration by lazy {
        TypedValue().apply {
            content.context.theme.resolveAttribute(R.attr.squireAnimDefaultDuration, this, true)
        }.data.toLong()
    }

    /**
     * Computed once, on the first show or hide, so later size changes do not alter it.
     */
    private val duration by lazy {
        var multiplum = 1F
        (content.parent as? View)?.let { parent ->
            parent.height.let { parentHeight ->
                content.height.let { contentHeight ->
                    if (parentHeight != 0 && contentHeight != 0) {
                        multiplum = (contentHeight.toFloat() / parentHeight.toFloat())
                    }
                }
            }
        }

        // Scales defaultDuration by content height over parent height, clamped between
        // defaultDuration/1.5 and 1.5 times defaultDuration. With 300 ms, a ratio of 0.5 gives
        // 200, a ratio of 2 gives 450, and an unmeasured view keeps 300.
        minOf(
            (defaultDuration * 1.5F).roundToLong(),
            maxOf(
                (defaultDuration * multiplum).roundToLong(),
                (defaultDuration / 1.5F).roundToLong()
            )
        )
    }

    override fun show() {
        isHidden = false
        content.postDelayed({
            val colorAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = this@RevealTransition.duration
                addUpdateListener(StatusBarColorUpdater(this@RevealTransition))
            }
            colorAnimator.start()

            background.animate()
                .alpha(1F)
                .withEndAction(EndActionRunner(this))
                .setDuration(duration)
                .start()

            content.visibility = View.VISIBLE
            val animation: Animation = TranslateAnimation(
                0f, 0f, content.height.toFloat(), 0f
            ).also { animation ->
                animation.duration = duration
                // fillAfter keeps the view at its end position once the animation finishes.
                animation.fillAfter = true
            }
            content.startAnimation(animation)
        }, 50L)
    }

    override fun hide() {
        isHidden = true
        content.context.hideKeyboard(content)
        val colorAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = this@RevealTransition.duration
            addUpdateListener(HeightAnimationListener(this@RevealTransition, 1))
        }
        colorAnimator.start()

        background.animate()
            .alpha(0F)
            .withEndAction(ReminderRunnable(this, 1))
            .setDuration(duration)
            .start()

        // Content stays VISIBLE during hide so the slide-out is seen; fillAfter then holds it
        // below its own height.
        content.visibility = View.VISIBLE
        val animation: Animation = TranslateAnimation(
            0f, 0f, 0f, content.height.toFloat()
        ).also { animation ->
            animation.duration = duration
            animation.fillAfter = true
        }
        content.startAnimation(animation)
    }

    class StatusBarColorUpdater(
        private val revealTransition: RevealTransition
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * Requires content's context to be an Activity. The animated value, from 0 to 1, picks a
         * color between systemGray6 and the scrim color.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            (revealTransition.content.context as Activity).window.statusBarColor = revealTransition
                .colorInterpolator
                .interpolate(fraction)
        }
    }

    class EndActionRunner(
        val revealTransition: RevealTransition
    ) : Runnable {
        /**
         * Runs as the background fade's end action and does nothing when onShow is null.
         */
        override fun run() {
            revealTransition.onShow?.invoke()
        }

    }
}
