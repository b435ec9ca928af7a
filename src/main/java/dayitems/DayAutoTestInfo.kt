package dayitems

/** What a day cell shows, for UI tests to read. */
data class DayAutoTestInfo(
    val dayOfMonth: Int?,
    val isToday: Boolean,
    val isHighlighted: Boolean,
    val isOutsideWorking: Boolean,
    val isOutsideBooking: Boolean,
    val availability: Double
)
