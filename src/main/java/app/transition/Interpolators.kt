package app.transition

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** The interpolators the app's transitions use. */
object Interpolators {
    @JvmField
    val DEFAULT: Interpolator = FastOutSlowInInterpolator()
}
