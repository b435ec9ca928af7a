/*
 * Converts a WaitingList to and from a JSON object with a required string "id" and a required
 * boolean "enabled". Reading collects both into nullable locals, skipping unknown names, then
 * throws if either never appeared. Writing emits id and then enabled.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopResponse_WaitingListJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopResponse.WaitingList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Built from Boolean::class.java, which in Kotlin is the primitive boolean class, so Moshi
   * returns its primitive boolean adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.WaitingList)"

  override fun fromJson(reader: JsonReader): ShopResponse.WaitingList {
    var id: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull right away instead of waiting for the missing
        // check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is checked before enabled, so when both are absent the error names id.
    return ShopResponse.WaitingList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.WaitingList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
