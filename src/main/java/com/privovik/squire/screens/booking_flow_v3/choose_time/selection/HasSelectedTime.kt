/*
 * Checks whether choosing a day's date in the given selection state would leave a time selected.
 * selectDay is called with false, and only its returned state is read.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.squire.data.features.times.DayInfo

object HasSelectedTime : (BookingChooseTimeSelection.State, DayInfo) -> Boolean {
    override fun invoke(conditionState: BookingChooseTimeSelection.State, dayInfo: DayInfo): Boolean {
        return BookingChooseTimeSelection.selectDay(conditionState, dayInfo.date, false).state.timeSelection.selectedTime != null
    }
}
