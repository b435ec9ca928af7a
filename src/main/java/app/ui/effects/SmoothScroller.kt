package app.ui.effects

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smoothly scrolls a list to its target position. A null snap preference keeps the scroller's own
 * choice; the time each pixel takes is the default one times timeFactor.
 */
class SmoothScroller(
    private val snapPreference: Int?,
    private val timeFactor: Float,
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = snapPreference ?: super.getVerticalSnapPreference()

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        super.calculateSpeedPerPixel(displayMetrics) * timeFactor
}
