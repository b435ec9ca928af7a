package dayitems

/** A day cell whose number takes a colour. */
interface ColoredDayItem : daydelegate.ColoredDayItem
