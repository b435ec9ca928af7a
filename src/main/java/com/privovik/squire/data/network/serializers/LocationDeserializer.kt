/*
 * Builds a Location from an object whose coordinates array holds longitude first and latitude
 * second.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.entities.Location
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LocationDeserializer : JsonDeserializer<Location> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Location {
        val jsonObject = json.asJsonObject
        // Longitude comes first, so [10.5, 20.25] gives longitude 10.5 and latitude 20.25; an
        // array with fewer than two entries throws.
        val coordinates = jsonObject.get("coordinates").asJsonArray
        return Location(
            longitude = coordinates[0].asDouble,
            latitude = coordinates[1].asDouble
        )
    }
}
