/*
 * Converts a discounts JSON object, holding a numeric total and a list of breakdown items, to and
 * from the Discounts model. fromJson accepts the keys in any order and matches each one against
 * the options table. It hands each value to a per-field adapter that is taken from the Moshi
 * instance once, at construction. It builds the model only after the closing brace, so both keys
 * must be present and non-null. toJson writes total first and then breakdown, always in that
 * order.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_DiscountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Discounts>() {
  /**
   * The position of each name here is the index selectName returns, so 0 means total and 1 means
   * breakdown in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "breakdown")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  /**
   * The parameterized List type makes Moshi supply a collection adapter, which reads each element
   * with the adapter it resolves for DiscountBreakdownItem.
   */
  private val breakdownAdapter: JsonAdapter<List<AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem::class.java), emptySet(),
      "breakdown")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Discounts {
    var total: Long? = null
    var breakdown:
        List<AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after the
        // loop.
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
            "breakdown", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so {"total":5,"x":[1]}
          // still yields total 5.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject; if a key repeats, the last value read
    // wins.
    return AppointmentResponse.CostsResponse.Discounts(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.Discounts?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Discounts)"
}
