/*
 * Gives the calendar the time picker's lastState. The value is read at call time, so each call
 * sees whatever the holder stored most recently.
 */
package app.booking.calendar;

import app.calendar.CalendarViewModelProvider;

public final class TimesStateProvider implements CalendarViewModelProvider {
    public final RedesignTimeSlotPickerView holder;


    public TimesStateProvider(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final ChooseTimeScreen.ViewModel getViewModel() {
        return this.holder.lastState;
    }
}
