/*
 * Zero-argument Kotlin function object that returns the widget's selected dates whenever it is
 * invoked.
 */
package booking.calendar.day;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedDatesProvider extends Lambda implements Function0 {
    public final BookingChooseTimeCalendarWidget widget;

    public SelectedDatesProvider(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        // The field itself is returned at call time, so callers see whatever collection the widget
        // holds when they ask, not one fixed at construction.
        return this.widget.selectedDates;
    }
}
