/*
 * Runs a swipe's horizontal slide by passing its progress to
 * BookingDorteRaFragment.animateTranslationX with duration 500 and, unlike the fade, no delay.
 */
package app.agreement

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment

class TranslationAnimation(private val swipeProgress: Float,
                           private val view: View,
                           private val fragment: BookingDorteRaFragment) {

    suspend fun run() {
        BookingDorteRaFragment.animateTranslationX(fragment, view, swipeProgress, 500L)
    }
}
