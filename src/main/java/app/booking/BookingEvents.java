package app.booking;

/** The app-wide booking events holder, one instance bound by AppModule. */
public final class BookingEvents {
}
