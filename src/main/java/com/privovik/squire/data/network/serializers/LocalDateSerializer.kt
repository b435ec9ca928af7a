/*
 * Writes LocalDate as a yyyy-MM-dd string and reads the same pattern back, using one immutable
 * formatter for both directions.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    /**
     * MM and dd are fixed two-digit fields, so text without zero padding, such as a single-digit
     * month, does not parse.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun serialize(
        date: LocalDate,
        p1: Type,
        ctx: JsonSerializationContext
    ): JsonElement {
        synchronized(this) {
            return JsonPrimitive(date.format(dateFormatter))
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        ctx: JsonDeserializationContext
    ): LocalDate {
        // A mismatch throws DateTimeParseException directly and is not wrapped in
        // JsonParseException.
        return LocalDate.parse(json.asString, dateFormatter)
    }
}
