/*
 * Defines the contract between the list screen and its Rib: the view consumes ViewModel snapshots
 * and emits Event values as an observable source. ViewModel carries the rows plus loading and
 * loaded flags. Events cover selection, the primary action and refresh, and ViewFactory builds a
 * view from no parameter.
 */
package app.appointments.list

import io.reactivex.functions.Consumer
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory as RibViewFactory
import io.reactivex.ObservableSource
import com.privovik.entities.Appointment
import listing.ListItem

interface AppointmentsListView: RibView, ObservableSource<AppointmentsListView.Event>, Consumer<AppointmentsListView.ViewModel> {

    data class ViewModel(
        @JvmField val items: List<ListItem> = emptyList(),
        @JvmField val loading: Boolean,
        @JvmField val loaded: Boolean
    )

    sealed class Event {
        data class AppointmentSelected(
            @JvmField val appointment: Appointment
        ): Event()

        object PrimaryActionClicked: Event()

        object RefreshRequested: Event()
    }

    interface ViewFactory: RibViewFactory<Void?, AppointmentsListView>
}
