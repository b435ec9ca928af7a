/*
 * Accepts add-tip view events and drops them, since accept has an empty body.
 */
package app.events

import app.addtip.AddTipContract

object NoOpViewEventSink : io.reactivex.functions.Consumer<NoOpViewEventSink.Event> {
    sealed class Event {
        data class ViewEvent(val event: AddTipContract.AddTipAction) : Event()
    }

    override fun accept(event: Event) {
    }
}
