package indicators.loading

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.privovik.squireui.indicators.ProcessingIndicator

/**
 * Starts the indicator's animation again each time it ends, so it loops while loading.
 */
class ProcessingIndicatorAnimationCallback(private val indicator: ProcessingIndicator) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        indicator.post { (drawable as? Animatable)?.start() }
    }
}
