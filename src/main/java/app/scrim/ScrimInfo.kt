/*
 * Describes a scrim by colour, opacity and whether it blocks touches below, with a default built
 * from the theme's scrim colour.
 */
package app.scrim

import android.content.Context
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color

data class ScrimInfo(
    val color: Color,
    val opacity: Float,
    val blocksInteractionBelow: Boolean = opacity > 0
) {
    companion object {
        fun createDefault(context: Context): ScrimInfo {
            val color = Color.ThemeColor(R.attr.squireColorBackgroundScrim)
            val fullColor = Color.AlphaColor(1f, color)
            // The resolved colour's alpha becomes the opacity; for example, an alpha of 51 gives
            // 51 / 255 = 0.2, while the colour itself is wrapped at alpha 1f.
            val opacity = android.graphics.Color.alpha(color.resolve(context)) / 255f
            return ScrimInfo(fullColor, opacity, opacity > 0)
        }
    }
}
