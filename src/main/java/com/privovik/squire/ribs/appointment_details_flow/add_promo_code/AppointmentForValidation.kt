/*
 * Holds an appointment's validation fields and builds them from an Appointment. Gson writes
 * promoCode under the key code.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import com.google.gson.annotations.SerializedName
import com.privovik.entities.Appointment
import com.privovik.entities.Tip

/**
 * What the promo code and tip screens know of an appointment: sent as is to `appointment/validate`
 * (a blank appointmentId means it is not booked yet).
 */
data class AppointmentForValidation(
    val appointmentId: String? = null,
    val customerId: String? = null,
    val barberId: String? = null,
    val shopId: String? = null,
    val services: List<ServiceId> = emptyList(),
    @SerializedName("code") val promoCode: String? = null,
    val currency: String? = null,
    val availableTips: List<Tip>? = null,
    val subtotal: Long = 0
) {
    /**
     * Services travel as objects holding just an id.
     */
    data class ServiceId(val id: String)

    companion object {
        /**
         * A null service list becomes empty. Each service uses its nested service's id, else the
         * entry's own id, so [{service s1, id a1}, {no service, id a2}] gives [s1, a2]. Only the
         * first promo's code is kept. A null anywhere on the tips chain gives null rather than an
         * empty list, and null tips are dropped.
         */
        @JvmStatic
        fun fromAppointment(appointment: Appointment): AppointmentForValidation = AppointmentForValidation(
            appointment.id, appointment.customerId, appointment.barberId, appointment.shopId,
            appointment.appointmentService.orEmpty().map { ServiceId(it.service?.id ?: it.id) },
            appointment.promos.firstOrNull()?.code, appointment.shop?.currency,
            appointment.costs?.tips?.availableTips?.filterNotNull(), appointment.serviceTotal
        )

        /**
         * Delegates to fromAppointment, so both give the same result.
         */
        @JvmStatic
        fun from(appointment: Appointment): AppointmentForValidation = fromAppointment(appointment)
    }
}
