/*
 * Phases of the calendar view swap; DeferredViewAction sets Showing once the old view is hidden.
 */
package booking.calendar.day;

public enum ViewVisibilityState {
    Idle,
    Hiding,
    Showing
}
