/*
 * Input to the appointment flow: an appointment to show, or a dismissed or completed signal.
 */
package addpromocode

import com.privovik.entities.Appointment

sealed class AppointmentFlowInput
{
	data class AppointmentInput( @JvmField val appointment: Appointment ): AppointmentFlowInput()

	object Dismissed: AppointmentFlowInput()

	object Completed: AppointmentFlowInput()
}
