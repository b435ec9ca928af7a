/*
 * Converts a Location to and from a JSON object with "type" and "coordinates". Reading fills one
 * local per known field and skips unknown names, and only after the object closes does it check
 * that type was seen. Writing always emits both names in that order.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopResponse_LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopResponse.Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val coordinatesAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.Location)"

  override fun fromJson(reader: JsonReader): ShopResponse.Location {
    var locationType: String? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type fails here at once, naming the field; a later duplicate key
        // overwrites an earlier value.
        0 -> locationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // There is no null check here, so a JSON null or an absent field both leave coordinates
        // null.
        1 -> coordinates = coordinatesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent type throws missingProperty rather than building a Location with no type.
    return ShopResponse.Location(
        type = locationType ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }
}
