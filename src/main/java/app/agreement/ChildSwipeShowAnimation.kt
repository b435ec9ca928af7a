/*
 * Passes a newly shown view to the fragment's animateTransition with 0f and 1f, inside the
 * caller's coroutine scope.
 */
package app.agreement

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.childSwipeShowAnimation(
    fragment: BookingDorteRaFragment,
    newView: View
) {
    fragment.animateTransition(this, newView, 0f, 1f)
}
