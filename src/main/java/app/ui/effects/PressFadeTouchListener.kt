/*
 * Dims a view while it is pressed and clicks it only when the finger lifts inside its bounds.
 */
package app.ui.effects

import android.view.MotionEvent
import android.view.View

class PressFadeTouchListener @JvmOverloads constructor(
    private val pressAlpha: Float = 0.4f
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = pressAlpha
            MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            MotionEvent.ACTION_MOVE -> Unit
            MotionEvent.ACTION_UP -> {
                v.alpha = 1f
                // A lift outside the view, such as x=120 on a 100-wide view, restores alpha
                // without clicking.
                if (event.x < 0 ||
                    event.x > v.width ||
                    event.y < 0 ||
                    event.y > v.height
                ) return true
                v.performClick()
            }
            else -> v.alpha = 1f
        }
        // Every event is consumed, so clicks come only through performClick.
        return true
    }
}
