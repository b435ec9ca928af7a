/*
 * Layers an AppCompatButton and a centered indeterminate spinner in a FrameLayout so the button
 * can switch inline to a processing look. Processing blanks the label and disables the inner
 * button; Idle restores defaultText, which every setText updates.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2

/**
 * A button that can switch inline to a spinner/progress state.  This is a FrameLayout container
 * for an AppCompatButton and a progress bar.
 */
class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {
    enum class SecondaryButtonState { Idle, Processing }
    /**
     * Built with the container's XML attributes, so text set there becomes the first defaultText.
     */
    val button = AppCompatButton(context, attrs, com.stripe.android.R.attr.buttonStyle)
    private val spinner = ProgressBar(context)
    private var defaultText: String
    init {

        button.setBackgroundResource(R.drawable.btn_secondary)
        button.setTextColor(h_2.o(R.attr.squireColorPrimaryLabel, context))

        // -1 is MATCH_PARENT, so the button fills the container and the spinner sits over its
        // center.
        button.layoutParams = LayoutParams(-1, -1)

        button.stateListAnimator = null
        button.isAllCaps = false
        defaultText = button.text.toString()

        val width = h_2.h(40, resources)
        val height = h_2.h(40, resources)
        val params = LayoutParams(width, height)
        params.gravity = Gravity.CENTER
        spinner.layoutParams = params
        spinner.isIndeterminate = true
        spinner.visibility = View.GONE
        spinner.indeterminateDrawable.setTint(h_2.o(R.attr.squireColorPrimaryLabel, context))
        addView(button)
        addView(spinner)
    }

    /**
     * The initializer skips this setter; init already leaves the spinner GONE, matching Idle.
     */
    var state = SecondaryButtonState.Idle
        set(value) {

            field = value
            when (value) {
                SecondaryButtonState.Idle -> {
                    spinner.visibility = View.GONE
                    button.text = defaultText
                    button.isPressed = false
                    button.isEnabled = true
                }
                SecondaryButtonState.Processing -> {
                    spinner.visibility = View.VISIBLE
                    button.text = ""
                    button.isEnabled = false
                }
            }
        }

    /**
     * Swaps the label color between two theme attributes and enables or disables the inner button;
     * state stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
        button.setTextColor(
            h_2.o(if (enabled) R.attr.squireColorPrimaryLabel else R.attr.squireColorSecondaryLabel, context)
        )
        super.setEnabled(enabled)
    }

    fun setText(s: String?) {
        button.text = s
        defaultText = button.text.toString()
    }

    fun setText(s: CharSequence?) {
        button.text = s
        defaultText = button.text.toString()
    }

    /**
     * Clicks go to the inner button, which covers the whole container.
     */
    override fun setOnClickListener(s: OnClickListener?) {
        button.setOnClickListener(s)
    }

}
