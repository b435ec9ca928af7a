package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import java.time.LocalDate

/** The day of a day's availability. */
val DayInfo.date: LocalDate get() = day

/** All times of the day, morning to evening. */
fun DayInfo.timeInfos(): List<TimeInfo> = allTimes

val TimeInfo.isAvailable: Boolean get() = available

fun TimeInfo.BarberTimeInfo.copy(hasAlternatives: Boolean = this.hasAlternatives) =
    TimeInfo.BarberTimeInfo(time, available, hasAlternatives)

fun TimeInfo.ShopTimeInfo.copy(hasAlternatives: Boolean = this.hasAlternatives) =
    TimeInfo.ShopTimeInfo(time, available, hasAlternatives, barberIds)
