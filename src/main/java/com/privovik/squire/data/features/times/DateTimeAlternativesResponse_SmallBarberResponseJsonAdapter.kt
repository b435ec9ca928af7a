/*
 * Converts a SmallBarberResponse to and from a JSON object whose one required key is "id".
 * fromJson matches each name against options, skips unknown keys, and fails if id is null or
 * absent. toJson always writes the id key. Both directions share one String adapter, fetched from
 * Moshi when the adapter is built.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DateTimeAlternativesResponse_SmallBarberResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateTimeAlternativesResponse.SmallBarberResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DateTimeAlternativesResponse.SmallBarberResponse")
      append(')') }

  public override fun fromJson(reader: JsonReader): DateTimeAlternativesResponse.SmallBarberResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here instead of being stored. A repeated id key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is still null only if no id key appeared, and then missingProperty is thrown.
    return DateTimeAlternativesResponse.SmallBarberResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DateTimeAlternativesResponse.SmallBarberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
