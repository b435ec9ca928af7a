/*
 * Accepts three JSON shapes for a Time: null gives no Time, a bare primitive is read as the date
 * alone, and an object supplies "time" plus "barberIds". Dates go through the context, so whatever
 * Date adapter the Gson instance holds does the parsing.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.squire.data.network.responses.Time
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date

class TimeDeserializer : JsonDeserializer<Time?> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Time? {
        // Stays null for any shape not handled below, such as a JSON array.
        var time: Time? = null
        if (json is JsonNull) {
            return time
        } else if (json is JsonPrimitive) {
            val date = context.deserialize<Date>(json, Date::class.java)
            time = Time(date)
        } else if (json is JsonObject) {
            val obj = json.asJsonObject
            val date = context.deserialize<Date>(obj["time"], Date::class.java)
            // A raw ArrayList class is passed, so Gson fills it with default-mapped values; JSON
            // strings come back as String.
            val barberIds = context.deserialize<ArrayList<String>>(obj["barberIds"], ArrayList::class.java)
            time = Time(date, barberIds)
        }
        return time
    }
}
