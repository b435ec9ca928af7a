/*
 * A rounded card that wraps a full-size button and a centered indeterminate spinner, with a
 * slide-in and slide-out animation. Setting state switches between two modes. Idle restores the
 * button's original text and re-enables it. Processing blanks the text, disables the button and
 * shows the spinner. animateIn and animateOut share one animator field: each cancels any running
 * animation before starting its own, and the end action clears the field so animateIn can tell
 * whether the view is already at rest. Click listeners set on the card go to the inner button.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.h_2
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import logging.AppLogger

class SquareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val translationDp = 300f
    private val animationDuration = 400L

    /**
     * Built with the card's own attrs, so text set in XML for the card lands on this button and
     * later becomes defaultText.
     */
    private val button = AppCompatButton(context, attrs, com.stripe.android.R.attr.buttonStyle)
    private val progressBar = ProgressBar(context)

    private var animator: ViewPropertyAnimator? = null
    /**
     * Captured once in init and restored on every switch to Idle, so text put on the button after
     * init is overwritten then.
     */
    private val defaultText: String

    var state: ButtonState = ButtonState.Idle
        set(value) {
            field = value

            when (value) {
                ButtonState.Idle -> {
                    progressBar.visibility = View.GONE
                    button.text = defaultText
                    button.isPressed = false
                    button.isEnabled = true
                }
                ButtonState.Processing -> {
                    progressBar.visibility = View.VISIBLE
                    button.text = ""
                    button.isEnabled = false
                }
            }
        }

    init {
        radius = h_2.g(20f, resources)
        cardElevation = h_2.g(16f, resources)
        preventCornerOverlap = false
        setCardBackgroundColor(h_2.o(R.attr.squireColorButton, context))

        button.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_on_primary_radius_20dp)

        var iconType = IconType.Checkmark

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.SquareButton, 0, 0)

            // Attribute 0 picks the icon: 0 or a missing value gives Checkmark, and 1 gives Next.
            // Any other value, such as 7, is logged, and the elvis keeps the Checkmark default.
            iconType = when(val type = typedArray.getInt(0, 0)) {
                0 -> IconType.Checkmark
                1 -> IconType.Next
                else -> {
                    AppLogger.log("unknown icon type: $type")
                    null
                }
            } ?: iconType

            typedArray.recycle()
        }

        setIconType(iconType)

        button.setTextColor(h_2.o(R.attr.squireColorSecondary, context))
        button.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Removes the button's default press animation of elevation.
        button.stateListAnimator = null
        button.isAllCaps = false
        defaultText = button.text.toString()

        val params = FrameLayout.LayoutParams(h_2.h(40, resources), h_2.h(40, resources))
        params.gravity = Gravity.CENTER
        progressBar.layoutParams = params

        progressBar.isIndeterminate = true
        progressBar.visibility = View.GONE
        progressBar.indeterminateDrawable.setTint(h_2.o(R.attr.squireColorSecondary, context))

        addView(button)
        addView(progressBar)
    }

    /**
     * Set the type of button icon.
     */
    fun setIconType(iconType: IconType) {
        button.setBackgroundResource(
            when(iconType) {
                IconType.Checkmark -> R.drawable.background_button_square_checkmark
                IconType.Next -> R.drawable.background_button_square_next
            }
        )
    }

    /**
     * Slide the button into place. If the button is already visible and no animation is running,
     * do nothing.
     */
    fun animateIn() {
        // Visible with no animator means the button already rests in place. A visible view with a
        // running animator, such as a slide-out in progress, is slid back instead.
        if (visibility == View.VISIBLE && animator == null) {
            return
        }

        visibility = View.VISIBLE

        animator?.cancel()
        // Targets translationY of 0, since 0 dp converts to 0 px, which is the resting position.
        animator = animate().translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics))
            .setDuration(animationDuration)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                animator = null
            }
        animator?.start()
    }

    /**
     * Slide the button out of view, then run [onEnd]. If the button is not visible, run [onEnd]
     * right away.
     */
    fun animateOut(onEnd: (() -> Unit)? = null) {
        if (visibility != View.VISIBLE) {
            onEnd?.invoke()
            return
        }

        // Canceling here also drops the pending end action of an in-flight slide-in, so its
        // animator = null never runs and this new animator takes its place.
        animator?.cancel()
        animator = animate().translationY(h_2.g(translationDp, resources))
            .setDuration(animationDuration)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                // Runs only when the slide finishes without being canceled. If animateIn cancels
                // it midway, the view stays visible and onEnd is never called.
                visibility = View.INVISIBLE
                animator = null
                onEnd?.invoke()
            }
        animator?.start()
    }

    /**
     * Forwarded because the button fills the card and receives the taps itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    enum class ButtonState {
        Idle,
        Processing
    }

    enum class IconType {
        Checkmark,
        Next
    }
}
