/*
 * Multi-line text input with a character limit and a live count of the characters remaining. The
 * constructor inflates the multiline layout and binds the counter and the edit field into a
 * SwitchableRootBinding. It reads the limit from styled attributes and attaches both a length
 * filter and a CharCountWatcher. The watcher then rewrites the counter and stamps lastInputTime on
 * every change. Value, hint, focus and enabled state are all applied to the inner edit field
 * through the binding's secondView.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding3.SwitchableRootBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import listeners.BaseInputView
import com.privovik.SquireHobokenHair.R.styleable as Styleables

class SquireMultilineInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireMultilineInput,
) : BaseInputView<String?>(context, attrs, defStyleAttr) {

    private val binding: SwitchableRootBinding
    val input: TextInputEditText

    init {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(
            R.layout.input_squire_multiline,
            inputContainer,
            false
        )
        inputContainer.addView(rootView)
        val charsCountLeft = ViewBindings.findChildViewById<TextView>(rootView, R.id.charsCountLeft)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.charsCountLeft)
            )
        val inputView = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.input)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.input)
            )
        // The argument order matters: firstView is the counter and secondView is the edit field,
        // and the casts below depend on that order.
        binding = SwitchableRootBinding(rootView as TextInputLayout, charsCountLeft, inputView, 1)
        input = inputView

        val appearance = context.obtainStyledAttributes(
            attrs, Styleables.SquireMultilineInput,
            defStyleAttr, 0
        )

        // Without the attribute, the limit is 100 characters.
        val maxChars = appearance.getInteger(
            3,
            100
        )

        // Inner field id is derived from this view's id
        input.id = id + 2131362562
        input.setTextColor(
            appearance.getColorStateList(0)
        )

        // The filter keeps the text at most maxChars long, including text set in code. As a
        // result, the count computed by the watcher does not drop below zero.
        input.filters = arrayOf(InputFilter.LengthFilter(maxChars))
        input.addTextChangedListener(CharCountWatcher(maxChars, this))

        charsCountLeft.setTextColor(textHintColor)
        // The counter starts at the full limit and is only rewritten once the text changes.
        charsCountLeft.text = maxChars.toString()

        appearance.recycle()
    }

    override fun getInputValue(): String {
        return input.text.toString()
    }

    /**
     * Setting the text runs CharCountWatcher, so the counter and lastInputTime also update for
     * values set in code.
     */
    override fun setInputValueInternal(value: String?) {
        (binding.secondView as TextInputEditText).setText(value)
    }

    override fun getFocusableView(): View = binding.secondView as TextInputEditText

    override fun requestInputFocus() {
        super.requestInputFocus()
        showKeyboard(context, getFocusableView())
    }

    override fun setHint(hint: String?) {
        (binding.secondView as TextInputEditText).hint = hint
    }

    /**
     * When disabled, the outer layout is dimmed to 70% opacity and the inner field is disabled
     * too, so it stops taking input.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        (binding.root as TextInputLayout).alpha = if (isEnabled) 1f else 0.7f
        (binding.secondView as TextInputEditText).isEnabled = isEnabled
    }

    /**
     * Keeps a reference to the owning input so it can reach that input's private binding, which
     * Kotlin allows from a nested class.
     */
    class CharCountWatcher(
        private val maxChars: Int,
        private val multilineInput: SquireMultilineInput
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // With a limit of 100 and 37 characters typed, the counter shows 63. A null Editable
            // resets it to the full limit.
            val charsLeft = if (s == null) maxChars else (maxChars - s.length)
            (multilineInput.binding.firstView as TextView).text = charsLeft.toString()
            multilineInput.lastInputTime = System.currentTimeMillis()
        }
    }
}
