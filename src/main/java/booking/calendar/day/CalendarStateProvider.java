/*
 * Zero-argument Kotlin function object that returns the widget's calendar state field whenever it
 * is invoked.
 */
package booking.calendar.day;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarStateProvider extends Lambda implements Function0 {
    public final BookingChooseTimeCalendarWidget widget;

    public CalendarStateProvider(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        // The field is read at call time rather than copied in the constructor, so a later change
        // on the widget is visible to the next caller.
        return this.widget.calendarState;
    }
}
