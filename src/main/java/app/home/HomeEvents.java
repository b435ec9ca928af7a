package app.home;

/** The home screen's event counter, which the error logger reads before logging (it starts at 0). */
public final class HomeEvents {
    public static int eventCount;

    private HomeEvents() {
    }
}
