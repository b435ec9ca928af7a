/*
 * Makes a view act as a swipe-to-dismiss banner. It starts hidden and parked off-screen to the
 * left, and snapBack slides it in. A horizontal drag past a share of its width slides it out and
 * then fades it. onTouch moves the view with the finger and counts a gesture that stayed within
 * slop as a click. On release it either dismisses or snaps back. Each animation method first
 * removes any queued cancelRunnable, so a pending snap-back cannot override it.
 */
package app.errors3

import android.animation.TimeInterpolator
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import androidx.core.view.OneShotPreDrawListener

class SwipeDismissTouchListener(
    private val view: View,
    private val durationMs: Long,
    private val interpolator: TimeInterpolator,
    private val fraction: Float = 0.3f,
    private val slop: Float = 24f
) : View.OnTouchListener {

    /**
     * True from ACTION_DOWN until the pointer moves slop pixels away, and decides whether a short
     * release counts as a click.
     */
    private var dragging = false
    private var downX: Float = 0f
    private var downY: Float = 0f

    private val cancelRunnable = Runnable { snapBack(0L) }

    init {
        view.visibility = View.GONE
        // Moves the view off-screen to the left once it has a width.
        OneShotPreDrawListener.add(view, ResetTranslationRunnable(view))
    }

    fun fadeOut() {
        view.removeCallbacks(cancelRunnable)

        view.animate()
            .alpha(0f)
            .setStartDelay(0L)
            .setInterpolator(interpolator)
            .setDuration(durationMs)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    fun slideOutAndDismiss() {
        view.removeCallbacks(cancelRunnable)

        view.animate()
            .translationX(-view.width - 20f)
            .setStartDelay(0L)
            .setInterpolator(interpolator)
            .setDuration(durationMs)
            .withEndAction(::fadeOut)
            .start()
    }

    fun snapBack(delay: Long) {
        view.removeCallbacks(cancelRunnable)

        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setInterpolator(interpolator)
            .setStartDelay(delay)
            .setDuration(durationMs)
            .withStartAction {
                // Made visible only when the animation starts, so a delayed snap-back keeps the
                // view hidden until then.
                view.visibility = View.VISIBLE
            }
            .withEndAction {
                view.alpha = 1f
            }
            .start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY

                dragging = true

                v.removeCallbacks(cancelRunnable)

                true
            }
            MotionEvent.ACTION_UP -> {
                val deltaX = event.rawX - downX

                // Example: width 400 and fraction 0.3 dismiss once the horizontal distance reaches
                // 120 px.
                if (abs(deltaX) >= view.width * fraction) {
                    slideOutAndDismiss()
                } else {
                    snapBack(0L)

                    if (dragging) {
                        v.performClick()
                    }
                }

                dragging = false

                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val deltaX = abs(event.rawX - downX).pow(2f)
                    val deltaY = abs(event.rawY - downY).pow(2f)
                    val distance = (deltaX + deltaY).pow(0.5f)

                    // Once the pointer leaves the slop radius, the gesture stays a drag. A move of
                    // 10 and 20 px gives about 22.4, which is still under 24.
                    dragging = distance < slop
                }

                // Stops any running slide so it does not fight the finger.
                v.animate().cancel()

                // min with 0 lets the view follow only leftward drags, and a rightward move leaves
                // it at rest.
                v.translationX = min(0f, event.rawX - downX)

                true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false

                snapBack(0L)

                true
            }
            else -> true
        }
    }

    class ResetTranslationRunnable(private val view: View) : Runnable {

        override fun run() {
            // Parks the view 20 px beyond its own width to the left. It needs a measured width,
            // which is why it runs from a pre-draw listener.
            view.translationX = -view.width - 20f
        }

    }

}
