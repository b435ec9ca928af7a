package booking.calendar.day

import android.content.Context
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import dayitems.DayItem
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

    /**
     * One way of drawing day cells in the choose-time calendar: which items it draws, how it fills
     * a cell, and what it resolves from the context once, before the first cell.
     */
    interface TimeOfDay {
        fun isForViewType(item: DayItem): Boolean
        fun onBindViewHolder(container: ViewContainer, day: CalendarDay, item: DayItem)
        fun init(context: Context)
    }
}
