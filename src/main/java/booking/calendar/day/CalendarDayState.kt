package booking.calendar.day

import java.time.LocalDate

/** A calendar day as the server describes it: working with its share of free time, outside working hours, or outside the booking window. */
sealed class CalendarDayState {
    abstract fun date(): LocalDate

    data class WorkingDay(val date: LocalDate, @JvmField val availability: Double) : CalendarDayState() {
        override fun date() = date
    }

    data class OutsideWorkingDay(val date: LocalDate) : CalendarDayState() {
        override fun date() = date
    }

    data class OutsideBookingDay(val date: LocalDate) : CalendarDayState() {
        override fun date() = date
    }
}
