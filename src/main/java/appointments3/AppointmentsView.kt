/*
 * Defines the view side of the home appointments node: one object is both the source of user
 * events and the consumer of view models.
 */
package appointments3

import android.view.ViewGroup
import com.badoo.ribs.core.view.RibView
import com.privovik.entities.Appointment
import com.privovik.resources.Text
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * The home screen's upcoming appointments: shows a [ViewModel] and emits [AppointmentsEvent]s.
 */
interface AppointmentsView : RibView, ObservableSource<AppointmentsView.AppointmentsEvent>,
    Consumer<AppointmentsView.ViewModel> {

    val parentView: ViewGroup

    /**
     * parentView serves as the node's Android view, so implementers supply only parentView.
     */
    override val androidView: ViewGroup
        get() = parentView

    sealed class AppointmentsEvent {
        object ViewCreated : AppointmentsEvent()
        data class AppointmentClicked(@JvmField val appointment: Appointment) : AppointmentsEvent()
        data class ActionButtonClicked(@JvmField val appointment: Appointment) : AppointmentsEvent()
        /**
         * Carries the whole appointment list, whereas the click events each carry one appointment.
         */
        data class ViewAppointmentsEvent(@JvmField val appointments: List<Appointment>) : AppointmentsEvent()
        object BookClicked : AppointmentsEvent()
    }

    /**
     * A full screen state: each accepted model sets every field together.
     */
    data class ViewModel(
        @JvmField val processing: Boolean,
        @JvmField val stateMessage: String,
        @JvmField val statusMessage: Text,
        @JvmField val state: String,
        @JvmField val appointments: List<Appointment>,
        @JvmField val viewVisible: Boolean,
    )

    /**
     * The factory's creation argument is Void?, so callers pass null.
     */
    interface ViewFactory : com.badoo.ribs.core.view.ViewFactory<Void?, AppointmentsView>
}
