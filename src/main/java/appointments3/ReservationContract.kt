/*
 * Declares how the node is wired. Its dependencies supply a stream of ReservationEvents coming in
 * and a consumer for the ReservationStates it reports, and ViewFactoryHolder carries its
 * AppointmentsView factory.
 */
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

    /**
     * Extends ScopeProvider, so whatever supplies these dependencies also supplies the DI scope.
     */
    interface ReservationDependencies : ScopeProvider {
        /**
         * Events from the parent arrive through this source.
         */
        fun getInput(): ObservableSource<ReservationEvent>
        /**
         * Each state the node reports is passed to this consumer.
         */
        fun getInteractor(): Consumer<ReservationState>
    }

    sealed class ReservationEvent {
        data class ViewVisible(@JvmField val visible: Boolean) : ReservationEvent()
        data class ReservationLoaded(@JvmField val data: ApptByConfirmationResponse) : ReservationEvent()
        /**
         * Carries only a code, while ReservationLoaded carries the whole confirmation response.
         */
        data class ReservationCode(@JvmField val code: String) : ReservationEvent()
    }

    sealed class ReservationState {
        object Idle : ReservationState()
        object Loading : ReservationState()
        data class LoadFailed(@JvmField val throwable: Throwable) : ReservationState()
        data class OpenAppointment(@JvmField val appointment: Appointment) : ReservationState()
        data class BookAgain(@JvmField val appointment: Appointment) : ReservationState()
        /**
         * The shop is nullable, so booking can start without a chosen shop.
         */
        data class BookAppointment(@JvmField val shop: Shop?) : ReservationState()
        /**
         * Matches AppointmentsEvent.ViewAppointmentsEvent in carrying the full list.
         */
        data class ViewAppointments(@JvmField val appointments: List<Appointment>) : ReservationState()
    }

    /**
     * The view factory of the child; the builder makes one per build.
     */
    class ViewFactoryHolder(@JvmField val viewFactory: AppointmentsView.ViewFactory)
}
