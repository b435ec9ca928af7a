/*
 * Handles one press at a time. ACTION_DOWN clears held and schedules holdReached on the handler,
 * and up or cancel unschedules it; held then decides which callback runs.
 */
package app.ui.effects

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View

/**
 * Tells a press held for [delayMs] ([postDelayed0] when it is reached, [prepareUiState] on
 * release) from a short tap ([short]).
 */
class SplashTouchListener(
    private val handler: Handler,
    private val delayMs: Long,
    private val postDelayed0: () -> Unit,
    private val prepareUiState: () -> Unit,
    private val short: () -> Unit
) : View.OnTouchListener {

    /**
     * Only holdReached sets this, so true means the press lasted delayMs.
     */
    private var held = false

    private val holdReached = Runnable {
        held = true
        postDelayed0()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                held = false
                handler.postDelayed(holdReached, delayMs)
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(holdReached)
                // With delayMs 500, a release at 200 ms runs short, and a release at 600 ms runs
                // prepareUiState after postDelayed0 has already run.
                if (held) prepareUiState() else short()
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(holdReached)
                // A cancelled press never counts as a tap, so short is not called.
                if (held) prepareUiState()
            }
        }
        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this listener.
        return true
    }
}
