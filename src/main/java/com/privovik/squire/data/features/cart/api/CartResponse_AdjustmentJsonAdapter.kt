/*
 * Converts CartResponse.Adjustment to and from a JSON object with type, amount, isFee and name.
 * type, amount and isFee must be present and non-null. name may be null or absent, in which case
 * it stays null, and unknown keys are skipped.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_AdjustmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartResponse.Adjustment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "isFee", "name")

  /**
   * The AdjustmentType adapter comes from Moshi, so it decides how type strings map to enum
   * values.
   */
  private val typeAdapter: JsonAdapter<CartResponse.Adjustment.AdjustmentType> =
      moshi.adapter(CartResponse.Adjustment.AdjustmentType::class.java, emptySet(), "type")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val isFeeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFee")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Adjustment)"

  override fun fromJson(reader: JsonReader): CartResponse.Adjustment {
    var type: CartResponse.Adjustment.AdjustmentType? = null
    var amount: Long? = null
    // Boxed so that an absent isFee stays null and is reported as missing instead of defaulting to
    // false.
    var isFee: Boolean? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> isFee = isFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFee", "isFee",
            reader)
        // There is no null check because name is optional, and an explicit null overwrites any
        // earlier name value.
        3 -> name = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order type, amount, isFee, so when several are missing
    // the error names the first of them.
    return CartResponse.Adjustment(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        isFee = isFee ?: throw Util.missingProperty("isFee", "isFee", reader),
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: CartResponse.Adjustment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("isFee")
    isFeeAdapter.toJson(writer, value.isFee)
    // The name key is written even when the value is null, leaving null handling to nameAdapter
    // and the writer.
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
