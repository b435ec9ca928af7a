package events

import io.reactivex.functions.Consumer
import promocode.events.EventWrappers

/**
 * Receives the promo code screen's wrapped view events and drops them (no analytics here).
 */
object EventSink : Consumer<EventWrappers> {
    override fun accept(event: EventWrappers) {
        // Events are dropped.
    }
}
