package datetime

import java.time.ZonedDateTime

/**
 * A time read from the server (see ZonedDateTimeWrapperAdapter); it is a SlotTime.
 */
class ZonedDateTimeWrapper(zonedDateTime: ZonedDateTime) : SlotTime(zonedDateTime)
