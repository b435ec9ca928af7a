/*
 * Holds an appointments reply: required state and message strings, plus a single appointment and
 * upcoming and past lists, all of which may be null.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentsResponse(
	@Json(name = "state")val state: String,
	@Json(name = "message")val message: String,
	@Json(name = "appointment")val appointment: AppointmentResponse?,
	@Json(name = "upcomingAppointments")val upcomingAppointments: List<AppointmentResponse>?,
	@Json(name = "pastAppointments")val pastAppointments: List<AppointmentResponse>?
)
