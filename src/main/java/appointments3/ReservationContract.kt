package appointments3

import app.di.ScopeProvider
import com.badoo.ribs.core.Rib
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * The home appointments child of the main flow: the reservation events it takes and the states it
 * reports back.
 */
interface ReservationContract : Rib {

    interface ReservationDependencies : ScopeProvider {
        fun getInput(): ObservableSource<ReservationEvent>
        fun getInteractor(): Consumer<ReservationState>
    }

    sealed class ReservationEvent {
        data class ViewVisible(val visible: Boolean) : ReservationEvent()
        data class ReservationLoaded(val data: ApptByConfirmationResponse) : ReservationEvent()
        data class ReservationCode(val code: String) : ReservationEvent()
    }

    sealed class ReservationState {
        object Idle : ReservationState()
        object Loading : ReservationState()
        data class LoadFailed(val throwable: Throwable) : ReservationState()
        data class OpenAppointment(val appointment: Appointment) : ReservationState()
        data class BookAgain(val appointment: Appointment) : ReservationState()
        data class BookAppointment(val shop: Shop?) : ReservationState()
        data class ViewAppointments(val appointments: List<Appointment>) : ReservationState()
    }

    /**
     * The view factory of the child; the builder makes one per build.
     */
    class ViewFactoryHolder(val viewFactory: AppointmentsView.ViewFactory)
}
