package background

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.privovik.resources.Color

/** A sheet's background: its colour and the radius of its top corners, in pixels. */
data class SheetBackground(val color: Color, val cornerRadius: Float) {

    fun applyTo(view: View) {
        view.background = GradientDrawable().apply {
            setColor(this@SheetBackground.color.resolve(view.context))
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        }
        // The base sheet tints its root with its background colour; the drawable's own colour wins.
        view.backgroundTintList = null
    }
}
