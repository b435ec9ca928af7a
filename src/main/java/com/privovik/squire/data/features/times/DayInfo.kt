/*
 * Holds one day's times in suggested, morning, afternoon and evening lists, together with
 * day-level type, availability and alternatives data. withTimes keeps those day-level fields and
 * swaps in new lists. The lazy values are computed once, on first access.
 */
package com.privovik.squire.data.features.times

import android.os.Parcelable
import app.network.availability.DayType
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayInfo(
  val day: LocalDate,
  val suggestedTimes: List<TimeInfo>,
  val allMorningTimes: List<TimeInfo>,
  val allAfternoonTimes: List<TimeInfo>,
  val allEveningTimes: List<TimeInfo>,
  val dayType: DayType,
  val availability: Double,
  val hasAlternatives: Boolean
) : Parcelable {

  val allTimes by lazy {
    allMorningTimes + allAfternoonTimes + allEveningTimes
  }

  /**
   * Example: morning [a available, b not] and evening [c available] give allTimes [a, b, c] and
   * availableCount 2. suggestedTimes is never counted.
   */
  val availableCount by lazy {
    allTimes.count { it.available }
  }

  companion object {
    @JvmStatic
    fun withTimes(
      dayInfo: DayInfo,
      suggestedTimes: List<TimeInfo>,
      allMorningTimes: List<TimeInfo>,
      allAfternoonTimes: List<TimeInfo>,
      allEveningTimes: List<TimeInfo>
    ): DayInfo {
      return DayInfo(
        day = dayInfo.day,
        suggestedTimes,
        allMorningTimes,
        allAfternoonTimes,
        allEveningTimes,
        dayInfo.dayType,
        dayInfo.availability,
        dayInfo.hasAlternatives
      )
    }
  }

}
