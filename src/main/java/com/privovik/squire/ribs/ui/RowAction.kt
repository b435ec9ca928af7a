/*
 * A custom row view that inflates a layout with an action label and a hint, fills both from styled
 * XML attributes, and dims itself while it is pressed. The setters change the text or icon later
 * without inflating again.
 */
package com.privovik.squire.ribs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textview.MaterialTextView
import com.privovik.SquireHobokenHair.R.styleable as StyleableAttrs

class RowAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val actionView: MaterialTextView
    val hintView: MaterialTextView

    /**
     * Inflation has to come first, so that findViewById can find the action and hint children
     * inside this view.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            R.layout.row_action,
            this,
            true
        )

        actionView = view.findViewById(R.id.action)
        hintView = view.findViewById(R.id.hint)

        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.rowAction,
            defStyleAttr,
            defStyleRes
        )
        // Attribute indices: 0 = action text, 1 = hint, 2 = icon
        val action = attributes.getString(0)
        val hint = attributes.getString(1)
        val icon = attributes.getDrawable(
            2
        )
        // The typed array is recycled only after all three values are read, because reading it
        // after recycle is not allowed.
        attributes.recycle()

        actionView.text = action
        // The left drawable is set only when the icon attribute is present; otherwise the layout's
        // own drawables stay.
        icon?.let {
            actionView.setCompoundDrawablesWithIntrinsicBounds(
                it,
                null,
                null,
                null
            )
        }

        // A null or empty hint makes the hint GONE, so it takes no space and the row shows just
        // the action.
        if (!hint.isNullOrEmpty()) {
            hintView.text = hint
            hintView.visibility = View.VISIBLE
        } else {
            hintView.visibility = View.GONE
        }

    }

    /**
     * Alpha drops to 0.5 on down and goes back to 1 on up or cancel; other actions such as move
     * leave it as it is. Returning super's result keeps normal click handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setAlpha(0.5f)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> setAlpha(1f)
        }
        return super.onTouchEvent(event)
    }

    fun setAction(text: String) {
        actionView.text = text
    }

    /**
     * Only the text changes; the visibility chosen in init is kept.
     */
    fun setHing(text: String) {
        hintView.text = text
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setIcon(@DrawableRes icon: Int) {
        // The resource becomes the left compound drawable, and the zeros leave top, right and
        // bottom empty.
        actionView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

}
