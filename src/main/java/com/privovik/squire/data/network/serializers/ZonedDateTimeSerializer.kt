/*
 * Writes and reads ZonedDateTime in the ISO_ZONED_DATE_TIME form, an ISO local date-time with an
 * offset and, where present, a bracketed zone id.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeSerializer : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    override fun serialize(
        time: ZonedDateTime,
        p1: Type,
        ctx: JsonSerializationContext
    ): JsonElement {
        synchronized(this) {
            // A region zone is kept after the offset, e.g. a suffix like +01:00[Europe/Paris], so
            // it survives a round trip.
            return JsonPrimitive(time.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        ctx: JsonDeserializationContext
    ): ZonedDateTime {
        // Text without an offset fails with DateTimeParseException, which is not wrapped in
        // JsonParseException.
        return ZonedDateTime.parse(json.asString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
