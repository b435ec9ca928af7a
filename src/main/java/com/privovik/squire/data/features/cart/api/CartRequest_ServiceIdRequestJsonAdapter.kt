/*
 * Maps CartRequest.ServiceIdRequest to a JSON object whose single key "id" holds the serviceId
 * property, in both directions. A missing or null id throws, and other keys are skipped.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartRequest_ServiceIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartRequest.ServiceIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  override fun toString(): String = "GeneratedJsonAdapter(CartRequest.ServiceIdRequest)"

  override fun fromJson(reader: JsonReader): CartRequest.ServiceIdRequest {
    var serviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, and the error gives both the property name serviceId
        // and the JSON key id. If id is repeated, the last value wins.
        0 -> serviceId = serviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with serviceId still null means the id key was absent, so missingProperty is
    // thrown.
    return CartRequest.ServiceIdRequest(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CartRequest.ServiceIdRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    serviceIdAdapter.toJson(writer, value.serviceId)
    writer.endObject()
  }
}
