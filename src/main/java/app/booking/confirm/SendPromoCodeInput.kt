/*
 * Forwards a promo code apply result from the booking confirm screen into the promoCodeFlow
 * channel held in Deps.
 */
package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class SendPromoCodeInput(private val input: BookingPromoCode.ApplyResult) : EffectSource<Deps, BookingConfirmAction> {
    /**
     * The block only emits into the channel and returns no screen message of its own.
     */
    private val effekt = EffektBuilder().idle<Deps, BookingConfirmAction> { deps ->
        deps.promoCodeFlow.channel.emit(input)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
        get() = effekt.effect
}
