/*
 * Reports a change of the visible calendar month to the time picker as a MonthSelected action on
 * the holder's events.
 */
package app.booking.calendar;

import com.kizitonwose.calendarview.model.CalendarMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MonthSelectedListener implements Function1<CalendarMonth, Unit> {
    public final RedesignTimeSlotPickerView holder;


    public MonthSelectedListener(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final Unit invoke(CalendarMonth obj) {
        CalendarMonth it = (CalendarMonth) obj;
        Intrinsics.checkNotNullParameter(it, "month");
        // Only the month's yearMonth is passed on; the rest of the CalendarMonth is dropped.
        this.holder.events.accept(new ChooseTimeScreen.Action.MonthSelected(it.yearMonth));
        return Unit.INSTANCE;
    }
}
