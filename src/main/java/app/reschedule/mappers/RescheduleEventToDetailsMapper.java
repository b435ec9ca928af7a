package app.reschedule.mappers;

import app.reschedule.RescheduleView;

import ui.events.ViewEventSink;

import vy.l_2;

import wy.j_2;

/**
 * Wraps view events coming from the RIB.
 */
public final class RescheduleEventToDetailsMapper implements l_2 {
    public static final RescheduleEventToDetailsMapper INSTANCE = new RescheduleEventToDetailsMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleView.ViewEvent event = (RescheduleView.ViewEvent) o;
        j_2.f(event, "event");
        // Every event is wrapped unchanged; none is filtered or dropped.
        return new ViewEventSink.ViewEvent.ViewEventWrapper(event);
    }
}
