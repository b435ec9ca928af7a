/*
 * Reacts to the calendar scrolling to a month by sending a MonthSelected action to the owning
 * picker view. The year-month is worked out from the month's day grid rather than taken directly.
 */
package app.booking.calendar;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MonthScrollListener implements Function1<CalendarMonth, Unit> {
    public final TimeSlotPickerView owner;

    @Override
    public final Unit invoke(CalendarMonth obj) {
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        LocalDate localDate;
        Intrinsics.checkNotNullParameter(calendarMonth, "month");
        // The month is taken from the first day that belongs to it, falling back to the month's own value
        Iterator<CalendarDay> it = ((Iterable<CalendarDay>) CollectionsKt.flatten(calendarMonth.weekDays)).iterator();
        YearMonth yearMonth = null;
        CalendarDay found = null;
        while (true) {
            if (it.hasNext()) {
                CalendarDay next = it.next();
                if (next.owner == DayOwner.THIS_MONTH) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        CalendarDay calendarDay = found;
        if (calendarDay != null) {
            localDate = calendarDay.date;
        } else {
            localDate = null;
        }
        if (localDate != null) {
            yearMonth = YearMonth.from(localDate);
        }
        TimeSlotPickerView timeSlotPickerView = this.owner;
        // The fallback is used only when the grid holds no day of this month.
        if (yearMonth == null) {
            yearMonth = calendarMonth.yearMonth;
        }
        timeSlotPickerView.events.accept(new ChooseTimeScreen.Action.MonthSelected(yearMonth));
        return Unit.INSTANCE;
    }

    public MonthScrollListener(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
