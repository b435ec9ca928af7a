/*
 * Converts a service tax item, an `id` string and an `addToPrice` flag, to and from a two-key JSON
 * object. `fromJson` reads both keys in any order, skips unknown ones and requires both to be
 * present and non-null. `toJson` writes them back in a fixed order.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaitingListAppointmentResponse_Service_ServiceTaxItemJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingListAppointmentResponse.Service.ServiceTaxItem>() {
  /**
   * Index 0 is "id" and index 1 is "addToPrice", matching the branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "addToPrice")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Non-null boolean adapter, so a JSON null for "addToPrice" is rejected in `fromJson`.
   */
  private val addToPriceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "addToPrice")

  override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("WaitingListAppointmentResponse.Service.ServiceTaxItem").append(')')
  }

  override fun fromJson(reader: JsonReader): WaitingListAppointmentResponse.Service.ServiceTaxItem {
    var id: String? = null
    var addToPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null on either key throws `unexpectedNull`. A key that never appears fails
        // afterwards through `missingProperty`.
        1 -> addToPrice = addToPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addToPrice", "addToPrice", reader)
      }
    }
    reader.endObject()
    return WaitingListAppointmentResponse.Service.ServiceTaxItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        addToPrice = addToPrice ?: throw Util.missingProperty("addToPrice", "addToPrice", reader)
    )
  }

  /**
   * Throws on a null item. Nullable values need `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: WaitingListAppointmentResponse.Service.ServiceTaxItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("addToPrice")
    addToPriceAdapter.toJson(writer, value_.addToPrice)
    writer.endObject()
  }
}
