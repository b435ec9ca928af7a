/*
 * Converts one tax breakdown entry, holding a single boolean addToPrice, to and from the
 * TaxBreakdownItem model, and serves as the element adapter of the taxes list. fromJson keeps
 * addToPrice and skips every other key. It then requires the flag to be present and non-null, so a
 * missing flag never silently becomes false. toJson writes an object containing only that flag.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponse_Taxes_TaxBreakdownItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem>() {
  /**
   * Index 0 is addToPrice; every other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addToPrice")

  /**
   * A primitive Boolean adapter, so JSON strings such as "true" are not accepted as a boolean
   * here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "addToPrice")

  override fun fromJson(reader: JsonReader):
      AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem {
    var addToPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the flag fails here rather than defaulting to false.
        0 -> addToPrice = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addToPrice", "addToPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An entry without addToPrice, such as {}, throws missingProperty.
    return AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem(
        addToPrice = addToPrice ?: throw Util.missingProperty("addToPrice", "addToPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem?) {
    // Null entries cannot be written directly; use nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addToPrice")
    booleanAdapter.toJson(writer, value.addToPrice)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Taxes.TaxBreakdownItem)"
}
