/*
 * Reads and writes a gift card object that holds a single numeric amount, converting it to and
 * from the GiftCard model. fromJson scans every key, keeps the amount and skips anything else. It
 * then requires that an amount was found. toJson writes an object containing only amount.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_GiftCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.GiftCard>() {
  /**
   * Only one name is known, so selectName returns 0 for amount and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.GiftCard {
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null amount fails immediately instead of falling through to the
        // missing-property check.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are discarded, so {"amount":500,"code":"x"} yields
          // amount 500.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {} this throws missingProperty for amount.
    return AppointmentResponse.CostsResponse.GiftCard(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.GiftCard?) {
    // Null is rejected; use nullSafe if null must be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.GiftCard)"
}
