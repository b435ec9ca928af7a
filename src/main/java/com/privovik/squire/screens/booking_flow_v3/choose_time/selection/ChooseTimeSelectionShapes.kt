package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs

// The names the view model reads for fields that stand under other names.

/** Whether the screen starts by selecting the next available time. */
val BookingChooseTimeSelectionArgs.preselectedState: Boolean get() = showNextAvailableTimeAtStart

val Shop.isWaitingListEnabled: Boolean get() = waitingListEnabled

val Shop.WaitingList.isActive: Boolean get() = enabled

val DayInfo.morning: List<TimeInfo> get() = allMorningTimes

val DayInfo.afternoon: List<TimeInfo> get() = allAfternoonTimes

val DayInfo.evening: List<TimeInfo> get() = allEveningTimes

/** A day's times end with the evening: there is no night list. */
val DayInfo.night: List<TimeInfo> get() = emptyList()

fun DayInfo.times(): List<TimeInfo> = timeInfos()

/** This day with other period lists; the suggested times are kept. */
fun DayInfo.copy(
    morning: List<TimeInfo> = this.morning,
    afternoon: List<TimeInfo> = this.afternoon,
    evening: List<TimeInfo> = this.evening,
    @Suppress("UNUSED_PARAMETER") night: List<TimeInfo> = this.night,
): DayInfo = DayInfo.withTimes(this, suggestedTimes, morning, afternoon, evening)
