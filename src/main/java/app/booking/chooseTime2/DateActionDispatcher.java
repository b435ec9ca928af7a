/*
 * Routes a tap on a calendar day to one of two callbacks depending on the day item's type. A blank
 * day calls the plain onClick, while an availability day, a week day or a month day passes its
 * date to onDateClick.
 */
package app.booking.chooseTime2;

import java.time.LocalDate;

import booking.calendar.day.BlankDay;
import booking.calendar.day.MonthDayItem;
import booking.calendar.day.WeekDayItem;
import dayitems.DayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateActionDispatcher extends Lambda<Unit> implements Function2<LocalDate, DayItem, Unit> {
    public final Function0<Unit> onClick;
    public final Function1<LocalDate, Unit> onDateClick;

    public DateActionDispatcher(Function0<Unit> function0, Function1<? super LocalDate, Unit> function1) {
        super(2);
        this.onClick = function0;
        this.onDateClick = (Function1<LocalDate, Unit>) function1;
    }

    @Override
    public Unit invoke(LocalDate localDate, DayItem dayItem) {
        LocalDate localDate2 = localDate;
        DayItem dayItem2 = dayItem;
        // Both date and item must be non-null, even for a blank day whose date is not used.
        Intrinsics.checkNotNullParameter(localDate2, "date");
        Intrinsics.checkNotNullParameter(dayItem2, "item");
        // The types are checked in this order. Any other DayItem type triggers no callback, and
        // the method still returns Unit.
        if (dayItem2 instanceof BlankDay) {
            this.onClick.invoke();
        } else if (dayItem2 instanceof availability.DayItem) {
            this.onDateClick.invoke(localDate2);
        } else if (dayItem2 instanceof WeekDayItem) {
            this.onDateClick.invoke(localDate2);
        } else if (dayItem2 instanceof MonthDayItem) {
            this.onDateClick.invoke(localDate2);
        }
        return Unit.INSTANCE;
    }
}
