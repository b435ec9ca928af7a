/*
 * Converts java.util.Date to and from JSON strings for Gson. Dates are written as UTC timestamps
 * with milliseconds and a literal Z. They are read back by trying that pattern first, then a bare
 * yyyy-MM-dd date, then Gson's ISO 8601 parser. Both SimpleDateFormat objects are mutable and
 * belong to the adapter instance, so each conversion locks on the adapter.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.bind.util.ISO8601Utils
import java.lang.reflect.Type
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * The Z is quoted, so it is plain text and not a zone field; the UTC zone set below is what
     * puts the clock fields in UTC, e.g. the epoch instant 0 formats as 1970-01-01T00:00:00.000Z.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * No zone is set here, so a date-only value parses to midnight in the device's default time
     * zone.
     */
    private val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun serialize(
        src: Date,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        synchronized(this) {
            return JsonPrimitive(dateTimeFormat.format(src))
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Date {
        synchronized(this) {
            // The full timestamp is tried first, then a whole date-only value, then other ISO 8601
            // forms. Only if these also fail does the error surface as JsonParseException.
            return try {
                dateTimeFormat.parse(json.asString)
            } catch (e: ParseException) {
                try {
                    val text = json.asString
                    val position = ParsePosition(0)
                    // This parse overload returns null instead of throwing, and the index check
                    // rejects partial matches: a value with a time part stops at index 10, short
                    // of its length, and falls through to ISO8601Utils.
                    dateOnlyFormat.parse(text, position)?.takeIf { position.index == text.length }
                        ?: ISO8601Utils.parse(text, ParsePosition(0))
                } catch (e: ParseException) {
                    // ISO8601Utils throws ParseException when no form fits, and it is wrapped here
                    // so Gson reports a JsonParseException.
                    throw JsonParseException(e)
                }
            }
        }
    }
}
