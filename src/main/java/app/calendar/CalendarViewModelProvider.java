/*
 * Supplies the current booking-screen view model to the day adapter; the result may be null.
 */
package app.calendar;

import androidx.annotation.Nullable;

import app.booking.calendar.ChooseTimeScreen;

public interface CalendarViewModelProvider {
    @Nullable
    ChooseTimeScreen.ViewModel getViewModel();
}
