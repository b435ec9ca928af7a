/*
 * Singleton Consumer for view events whose only case wraps a RootView.Event2; accept has an empty
 * body.
 */
package app.view.events

import app.booking2.RootView

object ViewEventSink : io.reactivex.functions.Consumer<ViewEventSink.Event> {

    sealed class Event {
        data class ViewEvent(val event: RootView.Event2) : Event()
    }

    // Events are intentionally ignored.
    override fun accept(event: Event) {}
}
