/*
 * Measures frame rate by reposting itself to the Choreographer on every frame while keepRunning()
 * is true. Each frame turns the gap between consecutive timestamps into frames per second.
 */
package app.vitals

import android.view.Choreographer
import java.util.concurrent.TimeUnit

class FrameRateMonitor(
    private val observer: FrameObserver,
    private val keepRunning: () -> Boolean
) : Choreographer.FrameCallback {

    private var lastFrameNanos: Long = 0L

    override fun doFrame(frameTimeNanos: Long) {
        val lastFrame = lastFrameNanos
        // Zero means there is no previous frame, so the first callback only records its timestamp.
        if (lastFrame != 0L) {
            val deltaNanos = (frameTimeNanos - lastFrame).toDouble()
            if (deltaNanos > 0) {
                val fps = NANOS_PER_SECOND / deltaNanos
                // For example, a 16,666,667 ns gap gives about 60 fps; values outside 1 to 240 are
                // dropped.
                if (fps in FPS_RANGE) {
                    observer.onFrameRate(fps)
                }
            }
        }
        lastFrameNanos = frameTimeNanos
        if (keepRunning()) {
            try {
                // getInstance needs a Looper on this thread; without one the exception is logged
                // and monitoring stops.
                Choreographer.getInstance().postFrameCallback(this)
            } catch (e: IllegalStateException) {
                ic.a_2.b(ec.c_2.b, UNABLE_TO_POST_FRAME_CALLBACK, e, 4)
            }
        }
    }

    companion object {
        private const val UNABLE_TO_POST_FRAME_CALLBACK = "Unable to post VitalFrameCallback, thread doesn't have looper"
        private val NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1).toDouble()
        private val FPS_RANGE = 1.0..240.0
    }
}
