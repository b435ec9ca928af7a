/*
 * Converts one tax entry of a service, an id string plus an addToPrice flag, to and from
 * AppointmentResponse.Service.ServiceTaxItem, and both keys are required. Reading collects both
 * values, skips any other key and builds the item after the object closes. Writing emits both keys
 * in a fixed order.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppointmentResponse_Service_ServiceTaxItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentResponse.Service.ServiceTaxItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "addToPrice")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val addToPriceAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "addToPrice")

  public override fun fromJson(reader: JsonReader): AppointmentResponse.Service.ServiceTaxItem {
    var id: String? = null
    var addToPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // addToPrice is read through the boxed Boolean adapter, so an explicit null is rejected
        // here instead of turning into false.
        1 -> addToPrice = addToPriceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addToPrice", "addToPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id": "vat", "addToPrice": true, "rate": 5} yields ServiceTaxItem("vat", true),
    // with rate skipped. {"id": "vat"} throws because addToPrice is missing.
    return AppointmentResponse.Service.ServiceTaxItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        addToPrice = addToPrice ?: throw Util.missingProperty("addToPrice", "addToPrice", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentResponse.Service.ServiceTaxItem?) {
    // Null input throws at once, so callers that need to write a null item must wrap this adapter
    // with nullSafe().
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

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AppointmentResponse.Service.ServiceTaxItem")
      append(')')
    }
}
