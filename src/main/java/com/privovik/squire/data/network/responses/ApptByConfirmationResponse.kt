package com.privovik.squire.data.network.responses

import android.os.Parcelable
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import kotlinx.parcelize.Parcelize

/**
 * A customer's appointments as the legacy lookups answer them (by confirmation code, or all of a
 * customer's), with how complete the customer's profile is.
 */
data class ApptByConfirmationResponse(
    val appointment: Appointment?,
    val upcomingAppointments: List<Appointment>?,
    val pastAppointments: List<Appointment>?,
    val customer: Customer?,
    val profileState: ProfileState,
    /** What the home screen shows for these appointments: "remind", "confirm", "rebook", "show"... */
    val state: String = "",
    val message: String = "",
    /** The waiting-list reservation the code names, when it is not an appointment. */
    val waitingList: Appointment? = null
) {
    val primaryAppointment: Appointment?
        get() = appointment

    /** The primary appointment (which the lookup by code leaves out of the upcoming ones) and the others, once each. */
    val allAppointments: List<Appointment>
        get() = (listOfNotNull(appointment) + upcomingAppointments.orEmpty() + pastAppointments.orEmpty()).distinctBy { it.id }

    /** Parcelable: the KYC sign-in's build params carry it. */
    @Parcelize
    data class ProfileState(val code: Code, val missingFields: List<MissingField>, val message: String?) : Parcelable {
        enum class Code { COMPLETE, INSUFFICIENT }

        enum class MissingField { EMAIL, LAST_NAME, PHONE }
    }
}
