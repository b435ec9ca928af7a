// Stand-in for the 1.x calendar view's model (com.kizitonwose.calendarview.model, JitPack only): days, months and how they are laid out.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

enum class ScrollMode { CONTINUOUS, PAGED }

data class CalendarDay(@JvmField val date: LocalDate, @JvmField val owner: DayOwner) : Serializable {
    val day: Int
        get() = date.dayOfMonth
}

/** One month of the calendar: its weeks of seven days, including the in and out days of the months beside it. */
data class CalendarMonth(@JvmField val yearMonth: YearMonth, @JvmField val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int
        get() = yearMonth.year

    val month: Int
        get() = yearMonth.monthValue
}
