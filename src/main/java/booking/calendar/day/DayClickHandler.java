/*
 * Two-argument click callback for calendar day cells. It casts and null-checks the date and day
 * item, then forwards them to the dispatcher only when the widget has no animator.
 */
package booking.calendar.day;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import java.time.LocalDate;

import app.booking.chooseTime2.DateActionDispatcher;
import dayitems.DayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayClickHandler extends Lambda implements Function2 {
    public final BookingChooseTimeCalendarWidget widget;
    public final Function2<LocalDate, DayItem, Unit> onDayClick;

    public DayClickHandler(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget, DateActionDispatcher dateActionDispatcher) {
        super(2);
        this.widget = bookingChooseTimeCalendarWidget;
        // The dispatcher is stored as a plain two-argument function, so only its invoke is used
        // here.
        this.onDayClick = dateActionDispatcher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LocalDate localDate = (LocalDate) o;
        DayItem dayItem = (DayItem) o1;
        // Either check throws before the widget is read, so a null date or item never reaches the
        // dispatcher.
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(dayItem, "dayItem");
        // Clicks are ignored while an animation is running.
        if (this.widget.runningAnimator == null) {
            this.onDayClick.invoke(localDate, dayItem);
        }
        // Unit is returned whether or not the click was forwarded, so the caller cannot tell a
        // dropped click from a handled one.
        return Unit.INSTANCE;
    }
}
