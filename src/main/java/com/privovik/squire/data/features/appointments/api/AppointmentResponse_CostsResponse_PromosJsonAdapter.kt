/*
 * Converts a promos JSON object with a single numeric total to and from the Promos model. fromJson
 * walks the keys, keeps total and skips any others. It then requires that total appeared and was
 * not null. toJson emits an object with just total.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_PromosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Promos>() {
  /**
   * Index 0 is total; any other name returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Promos {
    var total: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Non-numeric or null totals fail here, through the Long adapter or unexpectedNull.
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keeps the reader positioned correctly when extra keys appear, including nested ones.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so a total appearing twice keeps the last value.
    return AppointmentResponse.CostsResponse.Promos(
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.Promos?) {
    // Writing null throws; callers must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Promos)"
}
