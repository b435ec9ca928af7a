/*
 * Forwards a calendar day tap to the time picker by wrapping the tapped LocalDate in a
 * DateSelected action and pushing it into the holder's events.
 */
package app.booking.calendar;

import app.calendar.DayViewHolder;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedListener implements DayViewHolder.DayClickListener {
    public final RedesignTimeSlotPickerView holder;


    public DateSelectedListener(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final void onDateClick(LocalDate localDate) {
        // A null date throws here, so no DateSelected action is ever built with a null date.
        Intrinsics.checkNotNullParameter(localDate, "date");
        this.holder.events.accept(new ChooseTimeScreen.Action.DateSelected(localDate));
    }
}
