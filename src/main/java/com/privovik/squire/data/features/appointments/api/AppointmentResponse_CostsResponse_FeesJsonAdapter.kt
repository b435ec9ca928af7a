/*
 * Maps a fees JSON object, a nested breakdown object plus a numeric total, to and from the Fees
 * model. The nested object is read and written by the adapter Moshi resolves for Fees.Breakdown,
 * so this class handles only the outer braces and the two keys. Keys may arrive in any order,
 * unknown keys are skipped, and both fields are required and non-null. On output, breakdown is
 * written before total.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_FeesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Fees>() {
  /**
   * The order of this list sets the branch indices: 0 is breakdown, 1 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("breakdown", "total")

  /**
   * Resolved once at construction and reused on every call.
   */
  private val breakdownAdapter: JsonAdapter<AppointmentResponse.CostsResponse.Fees.Breakdown> =
      moshi.adapter(AppointmentResponse.CostsResponse.Fees.Breakdown::class.java, emptySet(),
      "breakdown")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Fees {
    var breakdown: AppointmentResponse.CostsResponse.Fees.Breakdown? = null
    var total: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The breakdown adapter consumes the entire nested object, leaving the reader at the next
        // key of this object.
        0 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
            "breakdown", reader)
        1 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping an unknown key's value also skips any nested structure inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is thrown after endObject, so the error message refers to the object that
    // was just closed.
    return AppointmentResponse.CostsResponse.Fees(
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.Fees?) {
    // Writing null is refused; wrap this adapter with nullSafe to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Fees)"
}
