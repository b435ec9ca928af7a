/*
 * Converts NextShopAvailableTimeResponse to and from a JSON object with the keys "time" and
 * "barberId". fromJson matches names against options by index and stores each value without a null
 * check. It skips unknown keys, so a missing key yields null rather than an error. toJson writes
 * both keys in a fixed order and passes nulls straight to the adapters fetched from Moshi at
 * construction.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

public class NextShopAvailableTimeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextShopAvailableTimeResponse>() {
  /**
   * Index 0 is "time" and index 1 is "barberId", matching the branches in fromJson. Reordering
   * this list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "barberId")

  private val dateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "dateTime")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "barberId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NextShopAvailableTimeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NextShopAvailableTimeResponse {
    var dateTime: ZonedDateTime? = null
    var barberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader)
        // A repeated barberId key keeps the last value read.
        1 -> barberId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the unknown name and its value leaves the reader at the next name, so
          // the loop can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextShopAvailableTimeResponse(
        dateTime = dateTime,
        barberId = barberId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextShopAvailableTimeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("barberId")
    stringAdapter.toJson(writer, value_.barberId)
    writer.endObject()
  }
}
