/*
 * Receives account events as an RxJava consumer. Its only event type wraps a payment intent from
 * the payment cards view, and accept ignores every event.
 */
package app.account.events

import app.cards.home.PaymentCardsView
import io.reactivex.functions.Consumer

object AccountEventHandler: Consumer<AccountEventHandler.Event> {

    // Events are accepted without any further handling.
    override fun accept(event: Event) {
    }

    sealed class Event {
        data class ViewEvent(val event: PaymentCardsView.PaymentIntent): Event()
    }
}
