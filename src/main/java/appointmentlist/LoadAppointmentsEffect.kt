/*
 * Looks up the current customer and fetches their booked appointments, then turns the outcome into
 * one message for the appointment list.
 */
package appointmentlist

import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import appointments2.AppointmentsInfo
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.appointment_list.AppointmentList.Deps
import com.privovik.squire.screens.appointment_list.AppointmentList.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Loads the signed-in customer's booked appointments and answers with one LoadAppointmentsResult;
 * with nobody signed in the list is empty.
 */
object LoadAppointmentsEffect : EffectSource<Deps, Msg> {
    /**
     * The builder runs once, and effect returns the effect it built each time effect is read.
     */
    private val effects = EffektBuilder().single<Deps, Msg> { deps ->
        val customerId = deps.currentCustomerRepository.getCustomer()?.id
        // With no customer, the result is a success holding an empty list rather than a failure.
        val result: Result2<List<Appointment.Booked>> = if (customerId == null) Result2.Success(emptyList()) else deps.appointmentsRepository.getAppointments(customerId)
        // The first AppointmentsInfo argument is always empty here; only the booked list is
        // filled.
        Msg.LoadAppointmentsResult(result.map { AppointmentsInfo(emptyList(), it) })
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = effects.effect
}
