/*
 * Wraps each reschedule view event one to one, with no filtering or transformation of its
 * contents.
 */
package app.reschedule.mappers;

import app.reschedule.RescheduleView;

import ui.events.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps view events coming from the RIB.
 */
public final class RescheduleEventToDetailsMapper implements Function1 {
    public static final RescheduleEventToDetailsMapper INSTANCE = new RescheduleEventToDetailsMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleView.ViewEvent event = (RescheduleView.ViewEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // A new wrapper is created for every event, and the original event is kept inside it.
        return new ViewEventSink.Event.ViewEvent(event);
    }
}
