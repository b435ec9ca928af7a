/*
 * Sends the current booking selection to the cart repository and reports the updated price
 * information back as a BookingInfoResult. It can optionally stretch the work to a minimum
 * duration. The current customer is looked up first so the request can carry their id.
 */
package app.booking.confirm

import android.os.SystemClock
import androidx.activity.n_2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.BookingInfoResult
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class RefreshCart(private val bookingInfo: BookingInfo, private val restrictMinimumLoadingTime: Boolean = false) : EffectSource<Deps, BookingConfirmAction> {
    private val effekt =
        EffektBuilder().single<Deps, BookingConfirmAction> { deps ->
            val startTime = SystemClock.elapsedRealtime()

            // Both shop and cartId must be set on the order selection, because a null value throws
            // here before any request is made.
            val shop = bookingInfo.orderSelection.shop!!
            val cartId = bookingInfo.orderSelection.cartId!!

            val customer = deps.currentCustomerRepository.getCustomer()
            // customer?.id passes null when no current customer is returned.
            val cartRequest = n_2.a0(bookingInfo, customer?.id, false)
            // Only priceInformation is taken from the updated cart, and the rest of bookingInfo is
            // kept.
            val bookingResult = deps.cartRepository.updateCart(shop, cartId, cartRequest, bookingInfo.orderSelection.isWaitingList).map { cart ->
                return@map bookingInfo.copy(priceInformation = cart.priceInformation)
            }

            // Pad the refresh so that it takes at least 1500 ms
            if (restrictMinimumLoadingTime) {
                val refreshTime = SystemClock.elapsedRealtime() - startTime
                // If the refresh took 400 ms, sleepTime is 1100. If it took 1800 ms, sleepTime is
                // -300 and delay returns at once.
                val sleepTime = 1500L - refreshTime
                delay(sleepTime)
            }

            BookingInfoResult(bookingResult)
        }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
        get() = effekt.effect
}
