/*
 * Gives calendar code the view model that the owning picker view last stored.
 */
package app.booking.calendar;

import app.calendar.CalendarViewModelProvider;

public final class LoadingStateProvider implements CalendarViewModelProvider {
    public final TimeSlotPickerView owner;

    @Override
    public final ChooseTimeScreen.ViewModel getViewModel() {
        // Read on each call, not captured once, so callers always see the owner's current value,
        // which may be null.
        return this.owner.lastState;
    }

    public LoadingStateProvider(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
