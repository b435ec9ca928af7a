/*
 * Turns a date click in the calendar into a DateSelected action and pushes it onto the owning
 * picker view's event stream.
 */
package app.booking.calendar;

import java.time.LocalDate;

import app.calendar.DayViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements DayViewHolder.DayClickListener {
    /**
     * Picker view whose events relay receives the action.
     */
    public final TimeSlotPickerView owner;

    @Override
    public final void onDateClick(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        this.owner.events.accept(new ChooseTimeScreen.Action.DateSelected(localDate));
    }

    public DateSelectionListener(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
