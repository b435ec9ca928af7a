package booking.calendar.day

import java.time.LocalDate

/** A calendar day as the server describes it: working with its share of free time, outside working hours, or outside the booking window. */
sealed class CalendarDayState {
    abstract val date: LocalDate

    fun date(): LocalDate = date

    data class WorkingDay(override val date: LocalDate, @JvmField val availability: Double) : CalendarDayState()

    data class OutsideWorkingDay(override val date: LocalDate) : CalendarDayState()

    data class OutsideBookingDay(override val date: LocalDate) : CalendarDayState()
}
