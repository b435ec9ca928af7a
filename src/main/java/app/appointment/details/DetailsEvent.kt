/*
 * Defines the single details event, which carries an appointment exposed as a Java field.
 */
package app.appointment.details

import com.privovik.entities.Appointment

sealed class DetailsEvent {
    data class AppointmentInfo(@JvmField val appointment: Appointment) : DetailsEvent()
}
