/*
 * Builds a compound view for entering a verification code. It inflates a layout holding a label,
 * an `OtpEditText`, a status text and a loading image, and styles them from styled attributes.
 * Callers drive its look by assigning `state`, and each assignment reruns `updateViewState`, which
 * sets the underline colour, message, loading indicator and whether the field accepts input. A
 * text watcher strips every character outside ASCII letters and digits as it is typed, and the
 * loading animation runs only while `Processing` is shown.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.privovik.SquireHobokenHair.R

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import androidx.core.content.res.ResourcesCompat

import listeners.VerificationCodeDrawableCallback

import kotlin.text.Regex

class VerificationCodeTextfield @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.verificationCodeTextfield
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The view lookups are lazy because the children exist only after `inflate` in `init`; lazy
     * caches its first result, so none of these may be read before that call.
     */
    private val label by lazy { findViewById<TextView>(R.id.label_verification) }
    val input by lazy { findViewById<otp.OtpEditText>(R.id.input_verification) }
    private val messageLabel by lazy { findViewById<TextView>(R.id.text_status) }
    val loading by lazy { findViewById<ImageView>(R.id.loading) }

    /**
     * `create` can return null, which is why every use of this drawable is null-safe.
     */
    private val loadingDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.loading_animation)

    /**
     * Resolves the theme attribute to a resource id and then to a colour, so a theme that doesn't
     * define the attribute fails here on first use, not at construction.
     */
    private val successColor: Int by lazy {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.squireColorSuccess, typedValue, true)
        ResourcesCompat.getColor(resources, typedValue.resourceId, context.theme)
    }

    private val errorColor: Int by lazy {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorError, typedValue, true)
        ResourcesCompat.getColor(resources, typedValue.resourceId, context.theme)
    }

    private val transparentColor: Int by lazy {
        ResourcesCompat.getColor(resources, android.R.color.transparent, context.theme)
    }

    private val idleColor: ColorStateList by lazy {
        // The `!!` turns a missing colour state list into an immediate exception.
        ResourcesCompat.getColorStateList(resources, R.color.transparent_bg_selectable, context.theme)!!
    }

    /**
     * These texts are public vars read only when `updateViewState` runs, so changing one affects
     * the display only after the next `state` assignment.
     */
    var successText: String = resources.getString(R.string.code_is_valid)
    var invalidText: String = resources.getString(R.string.code_is_invalid)
    var resentText: String = resources.getString(R.string.code_is_resent)

    /**
     * Matches one character that is not an ASCII letter or digit; `replace` removes all matches,
     * so "12-3a" becomes "123a".
     */
    private val digitFilter = Regex("[^a-zA-Z0-9]")

    enum class ViewState {
        Idle, Valid, Invalid, Processing, Resent
    }

    /**
     * The setter reruns `updateViewState` on every assignment, even when the value is unchanged;
     * the initial `Idle` bypasses the setter, which is why `init` calls `updateViewState` itself.
     */
    var state: ViewState = ViewState.Idle
        set(value) {
            field = value
            updateViewState()
        }

    private val showLoadingIndicator: Boolean

    init {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeTextfield, defStyleAttr, 0)

        // Inflation must come before any use of the lazy views below.
        inflate(context, R.layout.textfield_verification_code, this)

        input.isFocusableInTouchMode = true

        val itemBackground = styledAttrs.getDrawable(0)
        if (itemBackground != null) {
            input.setItemBackground(itemBackground)
        }

        // The indicator is shown by default when the attribute is absent.
        showLoadingIndicator = styledAttrs.getBoolean(4, true)

        if (styledAttrs.hasValue(2)) {
            label.setTextAppearance(styledAttrs.getResourceId(2, 0))
        }

        if (styledAttrs.hasValue(3)) {
            label.setTextColor(styledAttrs.getColorStateList(3))
        }

        if (styledAttrs.hasValue(1)) {
            input.setTextColor(styledAttrs.getColorStateList(1))
        }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val input = s.toString()
                    val output = digitFilter.replace(input, "")
                    // `setText` fires this watcher again, but the filtered text then equals
                    // itself, so the rewrite stops after one pass.
                    if (output != input) {
                        this@VerificationCodeTextfield.input.setText(output)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // ignore
            }

        })

        updateViewState()

        // Recycled last, after every styled attribute has been read.
        styledAttrs.recycle()
    }

    fun updateViewState() {
        when (state) {
            ViewState.Idle -> {
                input.setLineColor(idleColor)
                messageLabel.visibility = View.INVISIBLE
                loading.visibility = View.INVISIBLE
                resetLoadingAnimation()
                input.alpha = 1f
                input.isEnabled = true
            }
            ViewState.Valid -> {
                input.setLineColor(successColor)
                messageLabel.visibility = View.VISIBLE
                loading.visibility = View.INVISIBLE
                resetLoadingAnimation()
                messageLabel.setTextColor(successColor)
                messageLabel.text = successText
                input.alpha = 1f
                input.isEnabled = false
            }
            ViewState.Invalid -> {
                input.setLineColor(errorColor)
                messageLabel.visibility = View.VISIBLE
                loading.visibility = View.INVISIBLE
                resetLoadingAnimation()
                messageLabel.setTextColor(errorColor)
                messageLabel.text = invalidText
                input.alpha = 1f
                input.isEnabled = true
            }
            // A new `VerificationCodeDrawableCallback` is registered each time `Processing` is
            // shown; the other states drop all callbacks through `resetLoadingAnimation`.
            ViewState.Processing -> {
                input.setLineColor(transparentColor)
                messageLabel.visibility = View.INVISIBLE
                // With the indicator turned off, the animation still starts, but its image stays
                // invisible.
                loading.visibility = if (showLoadingIndicator) View.VISIBLE else View.INVISIBLE
                loadingDrawable?.let {
                    val iImgDrawable: Animatable2Compat.AnimationCallback = VerificationCodeDrawableCallback(this)
                    val loadingDrawable = loadingDrawable
                    loadingDrawable.registerAnimationCallback(iImgDrawable)
                    loading.setImageDrawable(loadingDrawable)
                    loadingDrawable.start()
                }

                // Dimmed and disabled so the code can't be edited while it is being checked.
                input.alpha = 0.5f
                // user is now locked in
                input.isEnabled = false
            }
            ViewState.Resent -> {
                input.setLineColor(idleColor)
                messageLabel.visibility = View.VISIBLE
                loading.visibility = View.INVISIBLE
                resetLoadingAnimation()
                input.alpha = 1f
                messageLabel.setTextColor(successColor)
                messageLabel.text = resentText
                // Clearing the field also fires the text watcher, which leaves empty text
                // unchanged.
                input.setText("")
                input.isEnabled = true
            }
        }
    }

    /**
     * The comparison is by equality, so all caps is applied only when `inputType` is exactly that
     * flag and not when it is combined with other bits; all caps is also never turned back off
     * here.
     */
    fun setInputType(inputType: Int) {
        input.setInputType(inputType)

        if (inputType == InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) {
            input.setAllCaps(true)
        }
    }

    fun resetLoadingAnimation() {
        loadingDrawable?.clearAnimationCallbacks()
        loadingDrawable?.stop()
    }

    /**
     * The callback receives the pin string that `OtpEditText` reports when it decides the entry is
     * complete.
     */
    fun setCompletionListener(listener: (pin: String) -> Unit) {
        input.setOtpCompletionListener { pin -> listener(pin) }
    }

    fun setInputTextSize(size: Float) {
        input.setTextSize(size)
    }
}
