/*
 * Abstract base for inputs shown as a single tappable text label with an optional end icon.
 * Subclasses supply the value type and how it is read and written. The constructor inflates the
 * label layout into inputContainer, colours the text and tints the icon from styled attributes,
 * and makes the view itself focusable. Focus and error display both act on this view, and an error
 * triggers performClick so a subclass's click handling runs.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import bindings.LabelInputBinding
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textview.MaterialTextView
import listeners.BaseInputView
import com.privovik.SquireHobokenHair.R.styleable as Styleables

abstract class SquireLabelInput<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireLabelInput,
) : BaseInputView<T>(context, attrs, defStyleAttr) {

    val binding: LabelInputBinding

    override fun getFocusableView(): View = this

    override fun showFocusedError() {
        super.showFocusedError()
        performClick()
    }

    override fun setHint(hint: String?) {
        binding.text.hint = hint
    }

    init {
        val inflater = LayoutInflater.from(context)
        val inputContainer = inputContainer
        val rootView = inflater.inflate(
            R.layout.input_squire_label,
            inputContainer,
            false
        )
        inputContainer.addView(rootView)

        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val text = rootView as MaterialTextView
        // The label fills both slots of the binding, so binding.text and the inflated root are the
        // same object.
        val rootBinding = LabelInputBinding(text, text)
        binding = rootBinding

        val appearance = context.obtainStyledAttributes(
            attrs, Styleables.SquireLabelInput,
            defStyleAttr, 0
        )

        // Text:
        text.setTextColor(appearance.getColorStateList(0))

        // Icon:
        val icon = appearance.getDrawable(5)
        // Without a tint attribute the icon is tinted black. If there is no icon, the end drawable
        // is left empty.
        val iconTint = appearance.getColor(
            6,
            Color.BLACK
        )

        icon?.setTint(iconTint)
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        appearance.recycle()

        // These are needed because getFocusableView returns this view, so it must accept focus
        // itself, including in touch mode.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Replaces the end icon without applying the tint read from attributes in the constructor.
     */
    fun setIcon(icon: Drawable?) {
        binding.text.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            icon,
            null
        )
    }
}
