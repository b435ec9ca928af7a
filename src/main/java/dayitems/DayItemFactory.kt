package dayitems

import com.kizitonwose.calendarview.model.CalendarDay

/** Builds the cell item of a calendar day. */
interface DayItemFactory {
    fun createItem(day: CalendarDay): DayItem
}
