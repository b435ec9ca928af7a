/*
 * Reads and writes a taxes object: a required numeric total and an optional list of tax breakdown
 * items. Unlike the discounts adapter, this one lets breakdown be absent or null, and the model
 * receives null in either case. Each list element is converted by the adapter Moshi resolves for
 * TaxBreakdownItem. Keys may come in any order and unknown ones are skipped. toJson writes total
 * and then breakdown.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_TaxesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Taxes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "breakdown")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  /**
   * This list adapter is built from the parameterized List type, so it delegates each element to
   * the TaxBreakdownItem adapter.
   */
  private val breakdownAdapter:
      JsonAdapter<List<AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem::class.java), emptySet(),
      "breakdown")

  override fun fromJson(reader: JsonReader): AppointmentResponse.CostsResponse.Taxes {
    var total: Long? = null
    var breakdown: List<AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        // No null check here: {"total":0,"breakdown":null} keeps breakdown as null instead of
        // throwing.
        1 -> breakdown = breakdownAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and then its value keeps the loop in step with the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only total is required; breakdown is passed through as read, which may be null.
    return AppointmentResponse.CostsResponse.Taxes(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        breakdown = breakdown
    )
  }

  /**
   * The breakdown key is written even when its value is null, and handling that null is left to
   * the list adapter.
   */
  override fun toJson(writer: JsonWriter, value: AppointmentResponse.CostsResponse.Taxes?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Taxes)"
}
