/*
 * Converts the fee breakdown object, two numeric fees, to and from the Fees.Breakdown model.
 * Because both fields are Long, a single Long adapter taken from Moshi serves both, and the
 * options index picks which local slot receives the value. Both keys are required and may not be
 * null, and keys that are not listed are skipped. toJson always writes customerBookingFee followed
 * by waitingListFee.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_Fees_BreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Fees.Breakdown>() {
  /**
   * Index 0 is customerBookingFee and index 1 is waitingListFee.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerBookingFee",
      "waitingListFee")

  /**
   * Shared by both fields; the field name passed here is the first one's, even though
   * waitingListFee reads through it too.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "customerBookingFee")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Fees.Breakdown {
    var customerBookingFee: Long? = null
    var waitingListFee: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerBookingFee = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerBookingFee", "customerBookingFee", reader)
        // A JSON null here throws unexpectedNull naming waitingListFee, even though the adapter is
        // shared.
        1 -> waitingListFee = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waitingListFee", "waitingListFee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skip both the unmatched name and its value so the loop resumes on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"customerBookingFee":100} this throws missingProperty for waitingListFee.
    return AppointmentResponse.CostsResponse.Fees.Breakdown(
        customerBookingFee = customerBookingFee ?:
            throw Util.missingProperty("customerBookingFee", "customerBookingFee", reader),
        waitingListFee = waitingListFee ?:
            throw Util.missingProperty("waitingListFee", "waitingListFee", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AppointmentResponse.CostsResponse.Fees.Breakdown?) {
    // Null input is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerBookingFee")
    longAdapter.toJson(writer, value.customerBookingFee)
    writer.name("waitingListFee")
    longAdapter.toJson(writer, value.waitingListFee)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Fees.Breakdown)"
}
