/*
 * Converts CheckUpdateRequest to and from a JSON object with Moshi. Reading walks the object's
 * keys once, matching each against a fixed options table, and builds the request only after the
 * object closes, when all three values must be present. Writing emits the three keys in a fixed
 * order through the same String adapter used for reading.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckUpdateRequest>() {

  /**
   * Indices here drive the when in fromJson: 0 is platform, 1 is applicationId and 2 is version,
   * so reordering this list requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "applicationId",
      "version")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CheckUpdateRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckUpdateRequest {
    var platform: String? = null
    var applicationId: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here at once; a repeated key simply overwrites
          // the value read earlier.
          platform = nullableStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("platform", "platform", reader)
        }
        1 -> {
          applicationId = nullableStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("applicationId", "applicationId", reader)
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("version", "version", reader)
        }
        -1 -> {
          // For an unknown key selectName returns -1 without consuming the name, so both the name
          // and its value are skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared is still null here and fails as a missing property; for example
    // {"platform":"android"} fails on applicationId.
    return CheckUpdateRequest(
        platform = platform
            ?: throw Util.missingProperty("platform", "platform", reader),
        applicationId = applicationId
            ?: throw Util.missingProperty("applicationId", "applicationId", reader),
        version = version
            ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckUpdateRequest?) {
    when (value) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {
        writer.beginObject()
        writer.name("platform").apply {
          nullableStringAdapter.toJson(writer, value.platform)
        }
        writer.name("applicationId").apply {
          nullableStringAdapter.toJson(writer, value.applicationId)
        }
        writer.name("version").apply {
          nullableStringAdapter.toJson(writer, value.version)
        }
        writer.endObject()
      }
    }
  }
}
