package booking

/**
 * A day of a schedule range can be booked when the server flags it so.
 */
fun Map<String, Boolean>.isBookable(): Boolean = this["bookable"] == true
