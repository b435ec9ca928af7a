package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmAction.PaymentCardsResult
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * customerId is fixed at construction; as a data class, two sources with the same id compare
 * equal.
 */
data class LoadPaymentCards(private val customerId: String) : EffectSource<Deps, BookingConfirmAction> {
    /**
     * Each value emitted by listPaymentCards becomes one PaymentCardsResult action, so the effect
     * emits as many actions as the repository flow does.
     */
    private val effect = EffektBuilder<Deps, BookingConfirmAction>().createSuspendableEffect { deps ->
        deps.customersRepository.listPaymentCards(customerId).map { result -> PaymentCardsResult(result) }
    }

    override val effekt: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>
        get() = effect.block
}
