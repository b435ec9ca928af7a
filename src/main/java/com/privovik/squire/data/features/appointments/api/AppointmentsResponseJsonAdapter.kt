/*
 * Reads and writes AppointmentsResponse, where state and message are required strings and the
 * appointment and both lists may be null or absent. Nested appointments go to whatever
 * AppointmentResponse adapter the Moshi instance provides, once for the single appointment and
 * once per element for the lists. Adapters are shared by type, so the String adapter serves state
 * and message, and one list adapter serves both upcoming and past appointments.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AppointmentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "message", "appointment",
      "upcomingAppointments", "pastAppointments")

  private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val appointmentAdapter: JsonAdapter<AppointmentResponse?> =
      moshi.adapter(AppointmentResponse::class.java, emptySet(), "appointment")

  private val upcomingAppointmentsAdapter: JsonAdapter<List<AppointmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppointmentResponse::class.java),
      emptySet(), "upcomingAppointments")

  public override fun fromJson(reader: JsonReader): AppointmentsResponse {
    var state: String? = null
    var message: String? = null
    var appointment: AppointmentResponse? = null
    var upcomingAppointments: List<AppointmentResponse>? = null
    var pastAppointments: List<AppointmentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of the options list, so the two must change together.
      when (reader.selectName(options)) {
        0 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> message = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> appointment = appointmentAdapter.fromJson(reader)
        3 -> upcomingAppointments = upcomingAppointmentsAdapter.fromJson(reader)
        // pastAppointments reuses the upcoming list adapter because both have the same element
        // type. An explicit null leaves the list null.
        4 -> pastAppointments = upcomingAppointmentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"state": "ok", "message": "done", "pastAppointments": []} gives a null
    // appointment, a null upcoming list and an empty past list. Omitting message throws.
    return AppointmentsResponse(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        appointment = appointment,
        upcomingAppointments = upcomingAppointments,
        pastAppointments = pastAppointments
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppointmentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("message")
    stateAdapter.toJson(writer, value_.message)
    // A null appointment or list reaches the writer as null, so its key is kept or dropped
    // according to the writer's serializeNulls setting.
    writer.name("appointment")
    appointmentAdapter.toJson(writer, value_.appointment)
    writer.name("upcomingAppointments")
    upcomingAppointmentsAdapter.toJson(writer, value_.upcomingAppointments)
    writer.name("pastAppointments")
    upcomingAppointmentsAdapter.toJson(writer, value_.pastAppointments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AppointmentsResponse").append(')')
    }
}
