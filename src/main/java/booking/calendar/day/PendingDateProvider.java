/*
 * Zero-argument Kotlin function object that returns the widget's pending date whenever it is
 * invoked.
 */
package booking.calendar.day;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingDateProvider extends Lambda implements Function0 {
    public final BookingChooseTimeCalendarWidget widget;

    public PendingDateProvider(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        // The field is read at call time, so each caller sees the pending date the widget holds at
        // that moment, not a value fixed at construction.
        return this.widget.pendingDate;
    }
}
