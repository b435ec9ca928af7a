/*
 * Converts AppointmentServiceRequest to and from a JSON object holding one required serviceId
 * string. Unknown keys are skipped on read, and serviceId is always written.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppointmentServiceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentServiceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId")

  private val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  public override fun fromJson(reader: JsonReader): AppointmentServiceRequest {
    var serviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with an unexpected-null error, while a missing key fails at
        // construction with a missing-property error. A repeated key keeps its last value.
        0 -> serviceId = serviceIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serviceId", "serviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"serviceId": "s1", "extra": 1} yields AppointmentServiceRequest("s1"), with extra
    // skipped.
    return AppointmentServiceRequest(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentServiceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    serviceIdAdapter.toJson(writer, value_.serviceId)
    writer.endObject()
  }

  /**
   * The 47 only presizes the builder, and the text is the prefix, the class name and a closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AppointmentServiceRequest").append(')')
    }
}
