/*
 * Applies a booking confirmation state to the fragment's bottom sheet: a state that is not ready
 * gets sheetOptions at once, and a ready one gets sheetAnimator after a 200 ms pause.
 */
package app.booking.confirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun BookingConfirmFragment.renderBookingConfirm(state: BookingConfirm.State) {
    when (state.isReady) {
        // Both branches need bottomSheetBehavior to be set, because !! throws NullPointerException
        // when it is null.
        false -> bottomSheetBehavior!!.setAppearance(sheetOptions)
        true -> {
            delay(200L)
            bottomSheetBehavior!!.setAppearance(sheetAnimator)
        }
    }
}

/** The render step the screen launches for each state, as the screen names it. */
@Suppress("FunctionName")
internal fun BookingConfirmRenderJob(state: BookingConfirm.State, fragment: BookingConfirmFragment): suspend CoroutineScope.() -> Unit =
    { fragment.renderBookingConfirm(state) }
