package app.events;

/** The app-wide event relay, one instance bound by AppModule. */
public final class EventRelay {
}
