/*
 * A single shared consumer that accepts view events wrapping appointments-list events and does
 * nothing with them.
 */
package app.ui.events

import app.appointments.list.AppointmentsListView
import io.reactivex.functions.Consumer

object ViewEventConsumer : Consumer<ViewEventConsumer.Event> {
    override fun accept(event: Event) {
    }

    sealed class Event {
        data class ViewEvent(
            val event: AppointmentsListView.Event
        ) : Event()
    }
}
