package daydelegate

/** What a day delegate draws: the calendar's day items (dayitems.DayItem) are these. */
interface DayItem

/** A day item whose number takes a colour (dayitems.ColoredDayItem). */
interface ColoredDayItem
