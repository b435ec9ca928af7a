/*
 * Horizontal row of a label, an optional expand arrow and a right-aligned value, configured from
 * the RowInput styleable attributes. The init block reads every attribute first, then adds the
 * children in the order label, arrow, value. The value's look comes from setFilled, which reads
 * inputInBold and inputAlmostPrimary, so those flags are assigned before it runs. Later setters
 * change only the text, the size and the click listeners.
 */
package com.privovik.squireui.rows

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.h_2

import com.privovik.SquireHobokenHair.R.styleable as Styleables

import kotlin.math.roundToInt

class RowInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val label = MaterialTextView(context, attrs, defStyleAttr, defStyleRes)
    private val input = MaterialTextView(context, attrs, defStyleAttr, defStyleRes)
    val showMore = ImageView(context, attrs, defStyleAttr, defStyleRes)
    var inputInBold = false
    var inputAlmostPrimary = false
    var labelShouldExpand = false

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            Styleables.RowInput,
            defStyleAttr,
            defStyleRes
        )
        val labelText = attributes.getString(4)
        val inputText = attributes.getString(0)
        val showLine = attributes.getBoolean(3, true)
        this.inputInBold = attributes.getBoolean(2, false)
        this.inputAlmostPrimary = attributes.getBoolean(1, false)
        this.labelShouldExpand = attributes.getBoolean(6, false)
        val needArrowIcon = attributes.getBoolean(7, false)
        val icon = attributes.getDrawable(5)
        // All values are copied out before recycling, because the typed array must not be read
        // after recycle.
        attributes.recycle()
        this.label.run {
            val layoutParams = LinearLayout.LayoutParams(
                if (labelShouldExpand) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only one child gets width 0 and weight 1: with labelShouldExpand true the label
            // fills the leftover width and the value wraps; when false the value fills it and,
            // being right-aligned, ends at the row's end.
            layoutParams.weight = if (labelShouldExpand) 1f else 0f
            this.id = View.generateViewId()
            text = labelText
            this.layoutParams = layoutParams
            setTextAppearance(h_2.n(com.stripe.android.R.attr.textAppearanceBody2, context))
            // A styled icon, if given, is drawn after the label text; a null drawable leaves none.
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            addView(this)
        }
        // Added before the value so the arrow sits between label and value; a later outside call
        // appends it after the value, and showMore can have only one parent.
        if (needArrowIcon) {
            addShowMoreIcon(R.drawable.ic_expand_more_24dp)
        }
        input.run {
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                if (labelShouldExpand) ViewGroup.LayoutParams.WRAP_CONTENT else 0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = getResources().getDimensionPixelSize(R.dimen.grid_1)
            layoutParams.weight = if (labelShouldExpand) 0f else 1f

            text = inputText
            this.layoutParams = layoutParams
            this.gravity = Gravity.END
            setFilled(showLine)
            addView(this)
        }
    }

    fun addShowMoreIcon(@DrawableRes icon: Int) {
        this.showMore.run {
            val width = h_2.h(16, getResources())
            val height = h_2.h(16, getResources())
            val layoutParams =
                LinearLayout.LayoutParams(width, height)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            val margin = context.resources.getDimension(R.dimen.grid_0_5).roundToInt()
            // Only the left margin is set, separating arrow from label.
            layoutParams.setMargins(margin, 0, 0, 0)

            setImageResource(icon)
            this.layoutParams = layoutParams
            addView(this)
        }
    }

    /**
     * The typeface is set after the text appearance so the bold choice is not replaced by the
     * appearance's own; when inputAlmostPrimary is false the colour stays the one the appearance
     * gives.
     */
    fun setFilled(filled: Boolean) {
        this.input.run {
            val attr = if (filled) com.stripe.android.R.attr.textAppearanceBody1 else R.attr.textAppearanceLink1
            setTextAppearance(h_2.n(attr, context))
            setTypeface(if (inputInBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            if (inputAlmostPrimary) {
                setTextColor(ContextCompat.getColor(context, R.color.almostPrimaryLabel))
            }
        }
    }

    fun setInput(inputText: String?) {
        input.text = inputText
    }

    fun setInput(string: Text?) {
        input.text = string?.resolve(getContext())
    }

    /**
     * textSize is a dimension resource id; it is resolved to pixels and applied in pixel units to
     * label and value alike, so both end up the same size.
     */
    fun setTextSize(textSize: Int) {
        this.label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(textSize)
        )
        this.input.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(textSize)
        )
    }

    fun setLabel(labelText: String?) {
        label.text = labelText
    }

    fun setOnInputClickListener(listener: OnClickListener) {
        input.setOnClickListener(listener)
    }

    fun setOnRowClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }
}
