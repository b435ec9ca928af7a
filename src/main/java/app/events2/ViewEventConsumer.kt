/*
 * An RxJava Consumer whose only event type wraps an AddCardView action; accept does nothing with
 * what it receives.
 */
package app.events2

import addnewcard.AddCardView
import io.reactivex.functions.Consumer

object ViewEventConsumer : Consumer<ViewEventConsumer.Event2> {

    override fun accept(event: Event2) {
        // Events are ignored.
    }

    sealed class Event2 {
        data class ViewEvent(val event: AddCardView.AddCardViewAction) : Event2()
    }
}
