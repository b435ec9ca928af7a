package app.appointments.list

import io.reactivex.functions.Consumer
import app.common.Dismissible
import app.common.DismissibleListener
import io.reactivex.ObservableSource
import com.privovik.entities.Appointment
import listing.ListItem

interface AppointmentsListView: Dismissible, ObservableSource<AppointmentsListView.Event>, Consumer<AppointmentsListView.ViewModel> {

    /**
     * loading and loaded are independent: a refresh can be loading after the first load has
     * completed.
     */
    data class ViewModel(
        val items: List<ListItem> = emptyList(),
        val loading: Boolean,
        val loaded: Boolean
    )

    sealed class Event {
        data class AppointmentSelected(
            val appointment: Appointment
        ): Event()

        object PrimaryActionClicked: Event()

        object RefreshRequested: Event()
    }

    interface ViewFactory: DismissibleListener
}
