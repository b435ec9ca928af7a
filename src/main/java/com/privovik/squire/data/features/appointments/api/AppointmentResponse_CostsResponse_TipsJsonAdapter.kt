/*
 * Converts a tip object between JSON and AppointmentResponse.CostsResponse.Tips, whose single
 * required field is a Long amount. Reading walks the object key by key and builds the value only
 * after the closing brace. Writing always emits the amount key.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppointmentResponse_CostsResponse_TipsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentResponse.CostsResponse.Tips>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Tips {
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails later at construction. If
        // "amount" repeats, the last value wins.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount": 500} yields Tips(amount = 500), while {} throws a missing-property error
    // naming amount.
    return AppointmentResponse.CostsResponse.Tips(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentResponse.CostsResponse.Tips?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppointmentResponse.CostsResponse.Tips")
      append(')')
    }
}
