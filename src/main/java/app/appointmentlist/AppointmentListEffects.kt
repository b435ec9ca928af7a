/*
 * Gives the appointment list screen its effects: one effect loads appointments from the repository
 * in Deps and sends them back as Msg.LoadResult.
 */
package app.appointmentlist

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.appointment_list.AppointmentList.Deps
import com.privovik.squire.screens.appointment_list.AppointmentList.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal object AppointmentListEffects : EffectSource<Deps, Msg> {
    private val effects = EffektBuilder<Deps, Msg>()
        .single { _, deps: Deps ->
            Msg.LoadResult(deps.appointmentsRepository.getAppointments())
        }
    /**
     * Exposes the builder's combined effect.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>
        get() = effects.effect
}
