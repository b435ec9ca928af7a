/*
 * Declares the appointments-list Rib's boundary: what it needs from its parent and the messages
 * crossing in and out. Input arrives through store as either an empty marker or a list of
 * appointments. Output goes to flowResultConsumer as either the chosen appointment or a
 * no-selection marker. AppointmentsListArgs carries the view factory and an optional configuration
 * relay.
 */
package app.appointments.list

import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import app.di.ScopeProvider
import io.reactivex.ObservableSource
import app.transition.ConfigRelay
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter

interface AppointmentsListContract: Rib {
    interface Dependencies: ScopeProvider {
        val store: ObservableSource<AppointmentsListInput>

        val flowResultConsumer: Consumer<AppointmentsListOutput>
    }

    sealed class AppointmentsListInput {
        object EmptyInput: AppointmentsListInput()

        data class AppointmentsInput(
            @JvmField val appointments: List<Appointment>
        ): AppointmentsListInput()
    }

    sealed class AppointmentsListOutput {
        data class AppointmentSelected(
            @JvmField val appointment: Appointment
        ): AppointmentsListOutput()

        object NoSelectionOutput: AppointmentsListOutput()
    }

    class AppointmentsListArgs @JvmOverloads constructor(
        val viewFactory: AppointmentsListView.ViewFactory = AppointmentsListScreen.DefaultViewFactory(),
        val configuration: ConfigRelay<AppointmentsListRouter.Configuration>? = null
    )
}
