/*
 * Maps a services cost object with three numeric totals, with taxes, without taxes and the taxes
 * alone, to and from the Services model. All three are Long, so one shared adapter reads and
 * writes each of them, and the options index decides which slot is filled. All three keys are
 * required and non-null. The values are taken independently, and no relation between them is
 * checked here. toJson writes them in the order listed in the options.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_ServicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Services>() {
  /**
   * Indices 0, 1 and 2 map to totalWithTaxes, totalWithoutTaxes and totalTaxes in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalWithTaxes",
      "totalWithoutTaxes", "totalTaxes")

  /**
   * One adapter serves all three fields because they share the Long type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "totalWithTaxes")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Services {
    var totalWithTaxes: Long? = null
    var totalWithoutTaxes: Long? = null
    var totalTaxes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalWithTaxes = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalWithTaxes", "totalWithTaxes", reader)
        1 -> totalWithoutTaxes = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalWithoutTaxes", "totalWithoutTaxes", reader)
        // An explicit null for any of the three fields throws at its own branch.
        2 -> totalTaxes = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so extra fields in the object are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three must be present: an object missing totalTaxes throws missingProperty for that
    // field, even if the other two are set.
    return AppointmentResponse.CostsResponse.Services(
        totalWithTaxes = totalWithTaxes ?:
            throw Util.missingProperty("totalWithTaxes", "totalWithTaxes", reader),
        totalWithoutTaxes = totalWithoutTaxes ?:
            throw Util.missingProperty("totalWithoutTaxes", "totalWithoutTaxes", reader),
        totalTaxes = totalTaxes ?: throw Util.missingProperty("totalTaxes", "totalTaxes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.Services?) {
    if (value == null) {
      // Null values cannot be written directly; use nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalWithTaxes")
    longAdapter.toJson(writer, value.totalWithTaxes)
    writer.name("totalWithoutTaxes")
    longAdapter.toJson(writer, value.totalWithoutTaxes)
    writer.name("totalTaxes")
    longAdapter.toJson(writer, value.totalTaxes)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Services)"
}
