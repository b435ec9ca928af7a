package com.privovik.squireui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.google.gson.internal.h_2
import util.setTextSafely

/**
 * A button that can switch inline to a spinner/progress state.
 *
 * This is a FrameLayout container for an AppCompatButton and a progress bar.
 *
 * @see [Text]
 */
class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    private val idleTextColor: Int
    private val disabledTextColor: Int

    /**
     * Button states, for when you need the spinner/loading.
     *
     * - [Idle] - normal state
     * - [IdleDisabled] - static UI, button disabled with the disabled label color
     * - [Processing] - spinner shown, label hidden, button disabled
     */
    enum class PrimaryButtonState { Idle, IdleDisabled, Processing }

    /**
     * The inner button receives the same attrs, so XML text lands on it, and it is public.
     */
    val button = AppCompatButton(context, attrs, com.stripe.android.R.attr.buttonStyle)
    private val spinner = ProgressBar(context)

    private var defaultText: CharSequence

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PrimaryButton)
        val defaultBG = a.getResourceId(PRIMARY_BUTTON_BACKGROUND_BUTTON_ATTRIBUTE_INDEX, R.drawable.btn_primary)
        val bg: Drawable? = ContextCompat.getDrawable(context, defaultBG)
        val backgroundColorTint = a.getColorStateList(PRIMARY_BUTTON_BACKGROUND_COLOR_ATTRIBUTE_INDEX)
        // A tint is applied only when the attribute is set and the drawable exists.
        if (backgroundColorTint != null && bg != null) {
            bg.setTintList(backgroundColorTint)
        }

        // The background moves from the inner button to the container.
        button.background = null

        // Clipping to the background's outline keeps the inner button and its ripple inside the
        // background shape.
        setClipToOutline(true)
        background = bg
        button.setTextAppearance(h_2.n(com.stripe.android.R.attr.textAppearanceButton, context))
        idleTextColor = a.getColor(
            PRIMARY_BUTTON_LABEL_COLOR_ATTRIBUTE_INDEX,
            h_2.o(R.attr.squireColorOnPrimary, context)
        )
        disabledTextColor = a.getColor(
            PRIMARY_BUTTON_DISABLED_LABEL_COLOR_ATTRIBUTE_INDEX,
            h_2.o(R.attr.squireColorDisabledLabel, context)
        )

        button.foreground = ContextCompat.getDrawable(
            context,
            a.getResourceId(
                PRIMARY_BUTTON_RIPPLE_COLOR_ATTRIBUTE_INDEX,
                R.drawable.ripple_on_primary
            )
        )
        a.recycle()

        button.setTextColor(idleTextColor)
        button.layoutParams = LayoutParams(-1, -1)
        button.stateListAnimator = null
        button.isAllCaps = false
        // The label captured here is what the Idle states put back after Processing clears it.
        defaultText = button.text

        val width = h_2.h(40, resources)
        val height = h_2.h(40, resources)
        val params = LayoutParams(width, height)
        params.gravity = Gravity.CENTER
        spinner.layoutParams = params
        spinner.isIndeterminate = true
        spinner.visibility = View.GONE
        spinner.indeterminateDrawable.setTint(idleTextColor)
        addView(button)
        addView(spinner)
    }

    /**
     * Current button state; setting it updates the label and the spinner.
     */
    var state = PrimaryButtonState.Idle
        set(value) {

            field = value
            // The container draws the background, so it takes the disabled state too.
            super.setEnabled(value != PrimaryButtonState.IdleDisabled)
            when (value) {
                PrimaryButtonState.Idle -> {
                    spinner.visibility = View.GONE
                    button.text = defaultText
                    button.isPressed = false
                    button.setTextColor(idleTextColor)
                    button.isEnabled = true
                }
                PrimaryButtonState.IdleDisabled -> {
                    spinner.visibility = View.GONE
                    button.text = defaultText
                    button.isPressed = false
                    button.setTextColor(disabledTextColor)
                    button.isEnabled = false
                }
                PrimaryButtonState.Processing -> {
                    spinner.visibility = View.VISIBLE
                    // The text is cleared so that only the spinner shows. The text color is left
                    // alone, so the spinner keeps the idleTextColor tint it was given at setup.
                    button.text = ""
                    button.isEnabled = false
                }
            }
        }

    /**
     * Setting the button to "Enable" will cause the button to be in either the Idle or
     * IdleDisabled state.  It can be changed to Processing by `state = Processing`.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Setting enabled replaces any Processing state with Idle or IdleDisabled.
        state = if (enabled) PrimaryButtonState.Idle else PrimaryButtonState.IdleDisabled
    }

    /**
     * Sets the text from a plain string.
     */
    fun setText(s: String?) {
        // A null string becomes a null Text, which resolves to a null message.
        setText(if (s != null) Text.PlainText(s) else null)
    }

    /**
     * Sets the text from a string resource.
     */
    fun setText(@StringRes stringRes: Int) {
        setText(Text.ResText(stringRes))
    }

    /**
     * Set the text by providing a [Text] value, which can be either a resource or
     * a plain string.
     *
     * @see [Text]
     */
    fun setText(text: Text?) {
        val context = context
        val message = text?.resolve(context)
        setText(message)
    }

    /**
     * Set the text.
     */
    fun setText(s: CharSequence?) {
        button.setTextSafely(s)
        // The label is read back from the button, so the Idle states restore exactly what
        // setTextSafely stored.
        defaultText = button.text
    }

    /**
     * Forwards the click listener to the inner button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The inner button fills the container and takes the touches, so a listener on the
        // container itself would not fire.
        button.setOnClickListener(l)
    }

}

/**
 * Positions in the PrimaryButton styleable.
 */
private const val PRIMARY_BUTTON_RIPPLE_COLOR_ATTRIBUTE_INDEX = 4
private const val PRIMARY_BUTTON_LABEL_COLOR_ATTRIBUTE_INDEX = 1
private const val PRIMARY_BUTTON_DISABLED_LABEL_COLOR_ATTRIBUTE_INDEX = 5
private const val PRIMARY_BUTTON_BACKGROUND_COLOR_ATTRIBUTE_INDEX = 3
private const val PRIMARY_BUTTON_BACKGROUND_BUTTON_ATTRIBUTE_INDEX = 2
