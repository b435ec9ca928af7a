/*
 * Converts `WaitingListAppointmentResponse.Service` to and from JSON. Each field goes through one
 * of a few shared adapters built once from `moshi`. `fromJson` gathers values into nullable
 * locals, skipping unknown keys. It then checks that every required field was present and calls
 * the constructor directly, since `Service` declares no defaults. `toJson` emits all ten keys in a
 * fixed order, including the optional ones. Its tax items are delegated to whatever adapter Moshi
 * returns for `ServiceTaxItem`.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Duration

class WaitingListAppointmentResponse_ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingListAppointmentResponse.Service>() {
  /**
   * Index order must match the branch numbers in `fromJson`. "desc" at index 8 fills
   * `description`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "referenceId", "name",
      "cost", "taxAmount", "costWithTaxes", "costWithoutTaxes", "duration", "desc", "taxes")

  /**
   * Shared by `id` and `name`, both required strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Nullable string adapter, reused for `description` under the "desc" key, so null is accepted
   * for both fields.
   */
  private val referenceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceId")

  /**
   * One adapter serves `cost`, `taxAmount`, `costWithTaxes` and `costWithoutTaxes`. The "cost"
   * label is the name used when it reports errors.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cost")

  private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  /**
   * Declared nullable, so a JSON null for "taxes" yields null rather than an error.
   */
  private val taxesAdapter: JsonAdapter<List<WaitingListAppointmentResponse.Service.ServiceTaxItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WaitingListAppointmentResponse.Service.ServiceTaxItem::class.java), emptySet(), "taxes")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("WaitingListAppointmentResponse.Service").append(')')
  }

  /**
   * Unlike the parent adapter, there is no bitmask: no property here has a default.
   */
  override fun fromJson(reader: JsonReader): WaitingListAppointmentResponse.Service {
    var id: String? = null
    var referenceId: String? = null
    var name: String? = null
    var cost: Long? = null
    var taxAmount: Long? = null
    var costWithTaxes: Long? = null
    var costWithoutTaxes: Long? = null
    var duration: Duration? = null
    var description: String? = null
    var taxes: List<WaitingListAppointmentResponse.Service.ServiceTaxItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null on a required key throws `unexpectedNull` at once, naming both the property
        // and the wire key.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> referenceId = referenceIdAdapter.fromJson(reader)
        2 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> cost = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
        4 -> taxAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
            "taxAmount", reader)
        5 -> costWithTaxes = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("costWithTaxes", "costWithTaxes", reader)
        6 -> costWithoutTaxes = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("costWithoutTaxes", "costWithoutTaxes", reader)
        7 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        8 -> description = referenceIdAdapter.fromJson(reader)
        // A null or absent "taxes" leaves `taxes` null, not empty. Callers must handle null here,
        // unlike the parent's `services`.
        9 -> taxes = taxesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Any required field still null means its key never appeared, and `missingProperty` reports
    // that key. `referenceId`, `description` and `taxes` pass through as they are.
    return WaitingListAppointmentResponse.Service(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        referenceId = referenceId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        costWithTaxes = costWithTaxes ?: throw Util.missingProperty("costWithTaxes",
            "costWithTaxes", reader),
        costWithoutTaxes = costWithoutTaxes ?: throw Util.missingProperty("costWithoutTaxes",
            "costWithoutTaxes", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        description = description,
        taxes = taxes
    )
  }

  /**
   * A null argument is rejected. Nullable slots need this adapter wrapped with `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: WaitingListAppointmentResponse.Service?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("referenceId")
    referenceIdAdapter.toJson(writer, value_.referenceId)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.name("cost")
    longAdapter.toJson(writer, value_.cost)
    writer.name("taxAmount")
    longAdapter.toJson(writer, value_.taxAmount)
    writer.name("costWithTaxes")
    longAdapter.toJson(writer, value_.costWithTaxes)
    writer.name("costWithoutTaxes")
    longAdapter.toJson(writer, value_.costWithoutTaxes)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("desc")
    // Written under "desc", the key `fromJson` reads `description` from.
    referenceIdAdapter.toJson(writer, value_.description)
    writer.name("taxes")
    taxesAdapter.toJson(writer, value_.taxes)
    writer.endObject()
  }
}
