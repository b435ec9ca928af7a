/*
 * Maps appointments-screen events to short event-name strings through one shared instance that
 * plugs into NotificationConsumer. getTitle picks a name from the event's subtype. getText returns
 * null after its null check, so consumers get a name and never any body text.
 */
package analytics2;

import app.notify.NotificationConsumer;

import appointments3.AppointmentsView.AppointmentsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BookingEventNameMapper extends NotificationConsumer {
    public static final BookingEventNameMapper INSTANCE;

    static {
        BookingEventNameMapper mapper = new BookingEventNameMapper();
        INSTANCE = mapper;
    }

    public BookingEventNameMapper() {
        super();
    }

    @Override
    public final String getText(Object wish) {
        Intrinsics.checkNotNullParameter((AppointmentsEvent) wish, "wish");
        return null;
    }

    @Override
    public final String getTitle(Object input) {
        AppointmentsEvent event = (AppointmentsEvent) input;
        Intrinsics.checkNotNullParameter(event, "event");
        String name;
        if (event instanceof AppointmentsEvent.ActionButtonClicked) {
            name = "main_details";
        } else if (event instanceof AppointmentsEvent.AppointmentClicked) {
            name = "details";
        } else if (event instanceof AppointmentsEvent.BookClicked) {
            name = "book";
        } else if (event instanceof AppointmentsEvent.ViewAppointmentsEvent) {
            name = "appointments";
        } else {
            // Any other AppointmentsEvent subtype gets null, so callers must cope with a missing
            // name.
            name = null;
        }

        return name;
    }
}
