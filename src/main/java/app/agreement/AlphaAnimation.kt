/*
 * Runs a swipe's fade by passing its progress to BookingDorteRaFragment.animateAlpha with duration
 * 300, adding a 200 delay only when progress is above 0.9, so 0.95 waits but 0.9 starts at once.
 */
package app.agreement

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment

class AlphaAnimation(private val swipeProgress: Float,
                     private val view: View,
                     private val fragment: BookingDorteRaFragment) {

    suspend fun run() {
        val delay = if (swipeProgress > 0.9f) 200L else 0L
        BookingDorteRaFragment.animateAlpha(fragment, view, swipeProgress, 300, delay)
    }

}
