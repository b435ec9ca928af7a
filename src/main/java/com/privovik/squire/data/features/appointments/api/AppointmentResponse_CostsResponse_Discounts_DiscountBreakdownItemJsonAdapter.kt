/*
 * Reads and writes one discount breakdown entry, a type plus a numeric amount, which the discounts
 * adapter uses for each list element. fromJson loops over the object's keys and matches them
 * against the options table. It fills local nullable slots and throws if either field is missing
 * or explicitly null. Converting the type is left to whatever adapter Moshi returns for
 * DiscountType, so unrecognised type strings are handled there, not here. toJson writes type and
 * then amount.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_Discounts_DiscountBreakdownItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem>() {
  /**
   * Index 0 is type and index 1 is amount; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

  private val typeAdapter: JsonAdapter<AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType>
      = moshi.adapter(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType::class.java,
      emptySet(), "type")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader):
      AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem {
    var type:
        AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType? = null
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type throws unexpectedNull, naming the field and the reader's path.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A non-numeric amount fails inside the Long adapter before this null check is reached.
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields sent later
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: {"amount":3} alone throws missingProperty for type.
    return AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem(
        type =
            type
            ?:
            throw Util.missingProperty("type", "type", reader),
        amount =
            amount
            ?:
            throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem?) {
    // Only a non-null item can be written; nullable writes must go through nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem)"
}
