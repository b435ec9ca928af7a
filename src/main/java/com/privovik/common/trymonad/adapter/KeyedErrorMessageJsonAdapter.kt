/*
 * Converts KeyedErrorMessage to and from JSON with Moshi. fromJson walks the object's fields,
 * matching each name by its position in options and skipping unknown ones. It then builds the
 * object once the loop ends, so a missing message is detected only after the whole object is read.
 * toJson writes both fields in a fixed order, key first.
 */
package com.privovik.common.trymonad.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KeyedErrorMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeyedErrorMessage>() {
  /**
   * The position in this list is what selectName returns: 0 for "key", 1 for "message", and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(KeyedErrorMessage)"

  override fun fromJson(reader: JsonReader): KeyedErrorMessage {
    var key: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for message throws here at once, while an absent message is caught
        // only after the loop.
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // key stays null whether it was absent or null, so {"message":"x","extra":1} yields key null
    // and message "x".
    return KeyedErrorMessage(
        key = key,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KeyedErrorMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
