/*
 * Reads and writes NextBarberAvailableTimeResponse as a JSON object whose one known key is "time".
 * Parsing skips other keys and leaves dateTime null when time is absent. Writing always emits the
 * time key. Converting ZonedDateTime is left to the adapter that the supplied Moshi returns for
 * that type.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

public class NextBarberAvailableTimeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextBarberAvailableTimeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time")

  private val dateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "dateTime")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NextBarberAvailableTimeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NextBarberAvailableTimeResponse {
    var dateTime: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null is kept as-is, unlike a required field.
        0 -> dateTime = dateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextBarberAvailableTimeResponse(
        dateTime = dateTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextBarberAvailableTimeResponse?) {
    // A null response throws here. Wrapping the adapter with nullSafe lets a caller write null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    // A null dateTime is passed to the delegate adapter unchanged.
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
