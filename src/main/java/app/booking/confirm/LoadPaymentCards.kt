/*
 * Fetches a customer's saved payment cards through the customers repository and reports the
 * progress and outcome to the booking confirm screen as PaymentCardsResult messages. The flow is
 * built once per instance and exposed through the effect property.
 */
package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.PaymentCardsResult
import app.errors.Lce
import app.errors.Result2
import kotlinx.coroutines.flow.flow
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * As a data class, two instances with the same customerId compare equal.
 */
data class LoadPaymentCards(private val customerId: String) : EffectSource<Deps, BookingConfirmAction> {
    /**
     * A loading result first, then the customer's saved cards or the error.
     */
    private val effekt = EffektBuilder().createEffekt<Deps, BookingConfirmAction> { deps ->
        flow {
            emit(PaymentCardsResult(Lce(null, null, true)))
            // Success and failure both map to PaymentCardsResult, so the receiver tells them apart
            // only by the Lce content.
            emit(when (val result = deps.customersRepository.listPaymentCards(customerId)) {
                is Result2.Success -> PaymentCardsResult(Lce.success(result.value))
                is Result2.Failure -> PaymentCardsResult(Lce.error(result.error))
            })
        }
    }

    /**
     * Delegates to the prebuilt effekt.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
        get() = effekt.effect
}
