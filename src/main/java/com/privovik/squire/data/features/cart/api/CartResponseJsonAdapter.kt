/*
 * Converts CartResponse to and from a JSON object of nine keys, each required and non-null.
 * fromJson reads the keys in any order into nullable locals, skipping unknown keys and keeping the
 * last value of a repeated key. It then checks each local while building the response: an explicit
 * null throws unexpectedNull and an absent key throws missingProperty. The nested lists and the
 * breakdown go to adapters Moshi supplies for their types, which define their JSON shape. toJson
 * writes all nine keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Currency

class CartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartResponse>() {
  /**
   * The index of each name is its branch number in fromJson, from id at 0 to totalBeforeDiscount
   * at 8, so reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "currency", "shopId",
      "items", "adjustments", "payments", "taxAmount", "breakdown", "totalBeforeDiscount")

  /**
   * Shared by id and shopId, which are both non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The JSON form of currency is whatever the Currency adapter in this Moshi instance produces,
   * and building this adapter fails if Moshi cannot supply one.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  /**
   * Lists are requested through Types.newParameterizedType, so Moshi builds a List adapter around
   * the adapter for the element type.
   */
  private val itemsAdapter: JsonAdapter<List<CartResponse.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartResponse.Item::class.java),
      emptySet(), "items")

  private val adjustmentsAdapter: JsonAdapter<List<CartResponse.Adjustment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartResponse.Adjustment::class.java),
      emptySet(), "adjustments")

  private val paymentsAdapter: JsonAdapter<List<CartResponse.Payment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartResponse.Payment::class.java),
      emptySet(), "payments")

  /**
   * Reused for totalBeforeDiscount, since both are non-null longs.
   */
  private val taxAmountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "taxAmount")

  private val breakdownAdapter: JsonAdapter<CartResponse.Breakdown> =
      moshi.adapter(CartResponse.Breakdown::class.java, emptySet(), "breakdown")

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"

  override fun fromJson(reader: JsonReader): CartResponse {
    var id: String? = null
    var currency: Currency? = null
    var shopId: String? = null
    var items: List<CartResponse.Item>? = null
    var adjustments: List<CartResponse.Adjustment>? = null
    var payments: List<CartResponse.Payment>? = null
    var taxAmount: Long? = null
    var breakdown: CartResponse.Breakdown? = null
    // Nullable locals let the constructor call tell an absent key, which leaves null, from a value
    // that was read.
    var totalBeforeDiscount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> shopId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId",
            reader)
        3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        4 -> adjustments = adjustmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adjustments",
            "adjustments", reader)
        5 -> payments = paymentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
            "payments", reader)
        6 -> taxAmount = taxAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
            "taxAmount", reader)
        7 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
            "breakdown", reader)
        // Uses the same Long adapter as taxAmount, but a null value is reported under the
        // totalBeforeDiscount names.
        8 -> totalBeforeDiscount = taxAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBeforeDiscount",
            "totalBeforeDiscount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so one missing key aborts the whole parse even when the other
    // eight were read. For example, JSON without payments throws missingProperty for payments.
    return CartResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader),
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
        totalBeforeDiscount = totalBeforeDiscount ?: throw Util.missingProperty("totalBeforeDiscount",
            "totalBeforeDiscount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("shopId")
    idAdapter.toJson(writer, value.shopId)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("adjustments")
    adjustmentsAdapter.toJson(writer, value.adjustments)
    writer.name("payments")
    paymentsAdapter.toJson(writer, value.payments)
    writer.name("taxAmount")
    taxAmountAdapter.toJson(writer, value.taxAmount)
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.name("totalBeforeDiscount")
    taxAmountAdapter.toJson(writer, value.totalBeforeDiscount)
    writer.endObject()
  }
}
