package dayitems

/** What one cell of the choose-time calendar shows for its day. */
interface DayItem : daydelegate.DayItem
