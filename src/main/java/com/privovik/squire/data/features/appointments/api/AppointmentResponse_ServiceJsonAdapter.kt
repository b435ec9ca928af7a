/*
 * Maps a service entry of an appointment to and from AppointmentResponse.Service. Six fields are
 * required (id, name, cost, taxAmount, costWithoutTaxes, duration), and three may be null or
 * absent (referenceId, desc, taxes). Adapters are shared by type: the non-null String adapter
 * serves id and name, the nullable String one serves referenceId and desc, and one Long adapter
 * serves all three amounts. fromJson fills locals by key index and checks the required ones only
 * after the object closes. toJson writes the keys in the same order as the options list.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Duration

public class AppointmentResponse_ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentResponse.Service>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "referenceId", "name",
      "cost", "taxAmount", "costWithoutTaxes", "duration", "desc", "taxes")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val referenceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceId")

  private val costAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "cost")

  /**
   * Moshi has no built-in java.time adapter, so the Moshi passed in must supply one for Duration
   * or this lookup fails.
   */
  private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  private val taxesAdapter: JsonAdapter<List<AppointmentResponse.Service.ServiceTaxItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppointmentResponse.Service.ServiceTaxItem::class.java), emptySet(), "taxes")

  public override fun fromJson(reader: JsonReader): AppointmentResponse.Service {
    var id: String? = null
    var referenceId: String? = null
    var name: String? = null
    var cost: Long? = null
    var taxAmount: Long? = null
    var costWithoutTaxes: Long? = null
    var duration: Duration? = null
    var description: String? = null
    var taxes: List<AppointmentResponse.Service.ServiceTaxItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> referenceId = referenceIdAdapter.fromJson(reader)
        2 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> cost = costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
        4 -> taxAmount = costAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("taxAmount", "taxAmount", reader)
        5 -> costWithoutTaxes = costAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("costWithoutTaxes", "costWithoutTaxes", reader)
        6 -> duration = durationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("duration", "duration", reader)
        // The JSON key is "desc" while the property is description. The nullable String adapter
        // lets an explicit null through.
        7 -> description = referenceIdAdapter.fromJson(reader)
        8 -> taxes = taxesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, name, the three amounts and duration but no taxes builds a
    // Service with referenceId, description and taxes null. Dropping taxAmount instead throws a
    // missing-property error.
    return AppointmentResponse.Service(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        referenceId = referenceId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        costWithoutTaxes = costWithoutTaxes ?: throw Util.missingProperty("costWithoutTaxes",
            "costWithoutTaxes", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        description = description,
        taxes = taxes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentResponse.Service?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("referenceId")
    // Null referenceId, description and taxes reach the writer as nulls, so whether those keys
    // appear depends on the writer's serializeNulls setting.
    referenceIdAdapter.toJson(writer, value_.referenceId)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.name("cost")
    costAdapter.toJson(writer, value_.cost)
    writer.name("taxAmount")
    costAdapter.toJson(writer, value_.taxAmount)
    writer.name("costWithoutTaxes")
    costAdapter.toJson(writer, value_.costWithoutTaxes)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("desc")
    referenceIdAdapter.toJson(writer, value_.description)
    writer.name("taxes")
    taxesAdapter.toJson(writer, value_.taxes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppointmentResponse.Service").append(')')
    }
}
