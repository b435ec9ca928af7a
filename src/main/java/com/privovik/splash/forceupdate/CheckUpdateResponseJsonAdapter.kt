/*
 * Reads and writes CheckUpdateResponse as a JSON object holding a single update key, delegating
 * the enum value to whatever adapter the Moshi instance supplies for UpdateType. Other keys are
 * skipped, and the response is built only after the object closes.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckUpdateResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("update")

  private val nullableUpdateTypeAdapter: JsonAdapter<CheckUpdateResponse.UpdateType> =
      moshi.adapter(CheckUpdateResponse.UpdateType::class.java, emptySet(), "update")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CheckUpdateResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckUpdateResponse {
    var update: CheckUpdateResponse.UpdateType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for update fails immediately; a missing key fails below as a missing
          // property, so a returned response always carries a verdict.
          update = nullableUpdateTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("update", "update", reader)
        }
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return CheckUpdateResponse(
        update = update
            ?: throw Util.missingProperty("update", "update", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckUpdateResponse?) {
    when (value) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {
        writer.beginObject()
        writer.name("update").apply {
          nullableUpdateTypeAdapter.toJson(writer, value.update)
        }
        writer.endObject()
      }
    }
  }
}
