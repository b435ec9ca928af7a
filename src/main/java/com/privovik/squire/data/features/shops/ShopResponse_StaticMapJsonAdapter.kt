/*
 * Converts a StaticMap to and from a JSON object holding one required "url" string; other names
 * are skipped when reading.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopResponse_StaticMapJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse.StaticMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.StaticMap)"

  override fun fromJson(reader: JsonReader): ShopResponse.StaticMap {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws at once, and a value read later under the same key replaces
        // an earlier one.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url throws missingProperty only after the whole object has been consumed.
    return ShopResponse.StaticMap(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.StaticMap?) {
    // Writing a null StaticMap throws, so callers that may pass null need this adapter wrapped
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
