package appointmentslist;

import app.appointments.list.AppointmentsListView;

import app.ui.events.ViewEventConsumer;

import kotlin.jvm.functions.Function1;

/**
 * Every event is wrapped unchanged, and nothing is filtered here.
 */
public final class EventMapper implements Function1 {
    /**
     * EventMapper wraps the view event of type [Event] into the [ViewEvent.Event] variant.
     */
    public static final EventMapper instance = new EventMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentsListView.Event event = (AppointmentsListView.Event) obj;
        return new ViewEventConsumer.Event.ViewEvent(event);
    }
}
