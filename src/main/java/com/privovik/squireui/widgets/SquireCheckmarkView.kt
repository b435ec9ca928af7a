/*
 * Draws a checkmark icon over a filled circle, taking the circle color from the styled attribute
 * when it is set and otherwise choosing one from the theme, and insets the icon whenever its size
 * changes.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2

public class SquireCheckmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.squireCheckmarkView
) : AppCompatImageView(context, attrs, defStyle) {
    init {
        val circle = ShapeDrawable(OvalShape())
        background = circle
        setImageResource(R.drawable.ic_checkmark_sharp_corners)
        // Index 0 is the first attribute of the SquireCheckmarkView styleable; the defStyle theme
        // attribute supplies a default when the XML sets none.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SquireCheckmarkView, defStyle, 0)
        if (a.hasValue(0)) {
            val color = a.getColor(0, Color.BLACK)
            circle.paint.color = color
        } else {
            // Uses the link label color when the primary color is black, black otherwise
            val color = if (h_2.o(R.attr.squireColorPrimary, context) == Color.BLACK) {
                h_2.o(R.attr.squireColorLinkLabel, context)
            } else {
                Color.BLACK
            }
            circle.paint.color = color
        }
        // The typed array is released once the color has been read, so it must not be used after
        // this line.
        a.recycle()
    }

    // Insets the checkmark by a third of the width on each side
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a width of 90 gives 30 px of padding left and right, leaving 30 px for the
        // icon; top and bottom padding are kept.
        val padding = (measuredWidth / 3).toFloat()
        setPadding(
            padding.toInt(), paddingTop,
            padding.toInt(), paddingBottom
        )
    }
}
