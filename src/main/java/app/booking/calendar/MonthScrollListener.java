package app.booking.calendar;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;

import kotlin.Unit;

import ly.e0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the month the calendar has scrolled to as a single MonthSelected event.
 */
public final class MonthScrollListener implements Function1 {
    public final TimeSlotPickerView owner;

    @Override
    public final Object invoke(Object obj) {
        fv.b_2 calendarMonth = (fv.b_2) obj;
        LocalDate localDate;
        Intrinsics.checkNotNullParameter(calendarMonth, "month");
        // The month is taken from the first day that belongs to it, falling back to the month's own value
        Iterator<fv.a_2> it = ((Iterable<fv.a_2>) e0_2.G(calendarMonth.d)).iterator();
        YearMonth yearMonth = null;
        fv.a_2 found = null;
        while (true) {
            if (it.hasNext()) {
                fv.a_2 next = it.next();
                // Days shown from a neighbouring month are skipped, so leading days of the
                // previous month never decide the result.
                if (next.d == fv.c_2.THIS_MONTH) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        fv.a_2 calendarDay = found;
        if (calendarDay != null) {
            localDate = calendarDay.c;
        } else {
            localDate = null;
        }
        if (localDate != null) {
            yearMonth = b0.g0_2.y(localDate);
        }
        TimeSlotPickerView timeSlotPickerView = this.owner;
        // Null only when no day of this month was found; in that case the month's own c value is
        // used.
        if (yearMonth == null) {
            yearMonth = calendarMonth.c;
        }
        // Exactly one event is sent per call.
        timeSlotPickerView.events.accept(new ChooseTimeScreen.Event.MonthSelected(yearMonth));
        return Unit.INSTANCE;
    }

    public MonthScrollListener(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
