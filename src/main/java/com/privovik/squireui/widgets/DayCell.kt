/*
 * Draws a translucent highlight over an image in a shape chosen by customBackground: a left half
 * with a rounded right end, a right half with a rounded left end, the whole cell, or nothing.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2

class DayCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        color = h_2.o(R.attr.squireColorPrimary, context)
        // An alpha of 30 out of 255 keeps the highlight faint.
        alpha = 30
    }

    private val path = Path()

    var customBackground: BackgroundShape = BackgroundShape.NONE
        set(value) {
            if (field != value) invalidate()
            field = value
        }

    override fun draw(canvas: Canvas) {
        // The image draws first, so the highlight lies on top.
        super.draw(canvas)
        when (customBackground) {
            BackgroundShape.LEFT -> {
                path.reset()
                path.lineTo((width / 2).toFloat(), 0f)
                // The oval is centered at x = width / 2 with radius height / 2, sweeping clockwise
                // from the top, and the integer division happens before the float conversion; for
                // a 100 by 40 cell it bulges from (50,0) out to x 70 and back to (50,40).
                path.arcTo(
                    (-height / 2 + width / 2).toFloat(),
                    0f,
                    (height / 2 + width / 2).toFloat(),
                    height.toFloat(),
                    270f,
                    180f,
                    false
                )
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, 0f)
                canvas.drawPath(path, paint)

            }
            BackgroundShape.RIGHT -> {
                path.reset()
                path.moveTo((width / 2).toFloat(), 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo((width / 2).toFloat(), height.toFloat())
                // The same oval swept from the bottom through the left, so the cap bulges to x 30
                // in that example.
                path.arcTo(
                    (-height / 2 + width / 2).toFloat(),
                    0f,
                    (height / 2 + width / 2).toFloat(),
                    height.toFloat(),
                    90f,
                    180f,
                    false
                )
                canvas.drawPath(path, paint)

            }
            BackgroundShape.FULL -> canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                paint
            )
            BackgroundShape.NONE -> {
            }
        }
    }

    enum class BackgroundShape {
        LEFT,
        RIGHT,
        FULL,
        NONE
    }
}
