/*
 * Gives the same answer as HasSelectedTime for the same inputs. It runs selectDay for the day's
 * date with false and checks for a selected time.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.squire.data.features.times.DayInfo

object HasSelectedTimeCheck : (BookingChooseTimeSelection.State, DayInfo) -> Boolean {
    override fun invoke(conditionState: BookingChooseTimeSelection.State, dayInfo: DayInfo): Boolean {
        return BookingChooseTimeSelection.selectDay(conditionState, dayInfo.date, false).state.timeSelection.selectedTime != null
    }
}
