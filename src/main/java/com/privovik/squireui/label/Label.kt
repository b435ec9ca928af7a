/*
 * Describes a text badge that can be parcelled and later applied to a TextView. The Solid variant
 * resolves its text and color against the view's context and gives the view a rounded,
 * color-filled background.
 */
package com.privovik.squireui.label

import android.content.res.ColorStateList
import android.os.Parcelable
import android.widget.TextView
import androidx.annotation.DimenRes
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize
import com.google.android.material.shape.MaterialShapeDrawable as BackgroundShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel as ShapeModel

sealed class Label: Parcelable {

    abstract fun applyTo(textView: TextView)

    @Parcelize
    data class Solid(val text: Text,
                     val color: Color,
                     @DimenRes val radiusRes: Int = R.dimen.grid_0_75) : Label() {

        override fun applyTo(textView: TextView) {
            // The radius is read in pixels from the view's resources, so it follows screen
            // density. It defaults to R.dimen.grid_0_75.
            val radiusPx = textView.resources.getDimension(radiusRes)
            val shape = BackgroundShapeDrawable(ShapeModel().withCornerSize(radiusPx))
            shape.setFillColor(ColorStateList.valueOf(color.resolve(textView.context)))
            textView.background = shape
            textView.setText(text.resolve(textView.context))
        }
    }
}
