/*
 * Lists the actions the appointment details screen can emit. Only Rebook carries data: the
 * appointment.
 */
package app.appointment.details

import com.privovik.entities.Appointment

sealed class DetailsAction {
    data class Rebook(val appointment: Appointment) : DetailsAction()
    object Cancel: DetailsAction()
    object Dismiss: DetailsAction()
    object Confirm: DetailsAction()
    object Close: DetailsAction()
}
