/*
 * Implements an Rx consumer of view events that discards every event it accepts; the sealed Event
 * wraps a reschedule view event.
 */
package ui.events

import app.reschedule.RescheduleView
import io.reactivex.functions.Consumer

object ViewEventSink : Consumer<ViewEventSink.Event> {
    override fun accept(event: Event) {
        // No-op: events are dropped.
    }

    sealed class Event {
        data class ViewEvent(val event: RescheduleView.ViewEvent) : Event()
    }
}
