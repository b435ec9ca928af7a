package datetime

import java.io.Serializable
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A point in time in the zone it was given in (a shop's zone for the times of a booking).
 */
open class SlotTime(@JvmField val zonedDateTime: ZonedDateTime) : Serializable {

    val zone: ZoneId
        get() = zonedDateTime.zone

    @JvmField
    val hour: Int = zonedDateTime.hour

    @JvmField
    val minute: Int = zonedDateTime.minute

    override fun equals(other: Any?): Boolean = other is SlotTime && other.zonedDateTime == zonedDateTime

    override fun hashCode(): Int = zonedDateTime.hashCode()

    /** ISO offset form, as the server writes times. */
    override fun toString(): String = zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
