/*
 * A FrameLayout that stacks a background View under a centered label and acts as either a
 * checkable option or a plain clickable button. The init block reads the label text and a style
 * index from the SelectButton styled attributes, then lays out both children. In CHECKBOX style,
 * setting checked swaps the label color and the background view's drawable between a normal and a
 * selected pair. In BUTTON style the view is only clickable, and checked stays false.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.google.gson.internal.h_2
import textbinding.TextBinder

class SelectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can style or read the label directly; every setText overload writes to
     * this same view.
     */
    val label = TextView(context)

    private val backgroundView: View = View(context)
    private val normalTextColor: Int = h_2.o(android.R.attr.textColorPrimary, context)
    private val checkedTextColor: Int = h_2.o(R.attr.squireColorSecondary, context)

    /**
     * mutate() gives this view its own drawable state, so changes to it do not leak into other
     * users of the same resource.
     */
    private var normalBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_select_normal)?.mutate()
    private var checkedBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_select_selected)?.mutate()
    private var buttonBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_select_button)?.mutate()

    /**
     * Assigned once in init and read by the checked setter, so it must be set before checked is
     * first assigned.
     */
    private val style: Style

    var checked: Boolean = false
        set(checked) {
            // In BUTTON style the assignment is ignored entirely, so the stored value stays false
            // and neither color nor background ever changes.
            if (style == Style.BUTTON) {
                // button cannot be checked
                return
            }

            field = checked
            if (checked) {
                label.setTextColor(checkedTextColor)
                backgroundView.background = checkedBackground
            } else {
                label.setTextColor(normalTextColor)
                backgroundView.background = normalBackground
            }
        }

    init {
        val typedArray= context.theme.obtainStyledAttributes(attrs, R.styleable.SelectButton, 0, 0)
        try {
            label.text = typedArray.getText(1) ?: ""
            label.setTextAppearance(R.style.TextAppearance_Squire_SubHeadline1Medium)
            // Index into Style.values(): 0 gives CHECKBOX and 1 gives BUTTON. A missing attribute
            // or any other number, such as 5, falls back to CHECKBOX.
            style = Style.values()
                .getOrNull(typedArray.getInt(2, 0))
                ?: Style.CHECKBOX
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        label.layoutParams = params
        label.gravity = Gravity.CENTER
        label.textAlignment = TEXT_ALIGNMENT_CENTER
        label.setTextColor(normalTextColor)

        when (style) {
            Style.BUTTON -> {
                background = buttonBackground
                isClickable = true
            }
            Style.CHECKBOX -> {
                background = normalBackground
                backgroundView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                backgroundView.background = normalBackground
            }
        }

        // The background view is added first so it draws beneath the label.
        addView(backgroundView)
        addView(label)
    }

    fun setText(text: String) {
        label.text = text
    }

    fun setText(@StringRes res: Int) {
        label.setText(res)
    }

    fun setText(text: Text) {
        TextBinder.bind(label, text)
    }

    private enum class Style {
        CHECKBOX,
        BUTTON
    }
}
