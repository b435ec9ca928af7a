/*
 * Groups the types a booking flow RIB exchanges. Event2 values describe inputs: start, user and
 * visibility changes, deep links, reservation codes, location filtering and bookings. Effect
 * values describe outcomes: navigation, retries, opening appointments or web pages, and load
 * failures. FlowConfig holds what is needed to construct the flow, and BookingServices supplies a
 * dispatcher and an observable stream of Event2 values on top of a ScopeProvider.
 */
package app.booking

import android.graphics.Point
import app.auth.effects.ActionDispatcher
import com.badoo.ribs.core.Rib
import app.di.ScopeProvider
import io.reactivex.ObservableSource
import app.transition.ConfigRelay
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter

// BookingFlow, Events, Effects
interface BookingFlow2 : Rib {

    sealed class Event2 {
        object Started : Event2()
        data class User(
            @JvmField val user: Any,
            @JvmField val isAuthorized: Boolean,
        ) : Event2()

        data class ViewVisible(
            @JvmField val visible: Boolean,
        ) : Event2()

        data class ShortDeepLink(
            @JvmField val link: String,
        ) : Event2()

        data class AppointmentIdFromDeepLink(
            @JvmField val appointmentId: String,
        ) : Event2()

        /**
         * fromDeeplink defaults to false, so ReservationCode("X") equals ReservationCode("X",
         * false) under data class equality.
         */
        data class ReservationCode(
            @JvmField val code: String,
            @JvmField val fromDeeplink: Boolean = false
        ) : Event2()

        data class ReservationLoaded(
            @JvmField val data: ApptByConfirmationResponse,
        ) : Event2()

        data class SetLocationFilter(
            @JvmField val locationFilter: LocationFilter,
        ) : Event2()

        /**
         * Carries the filter together with the shop list, so a receiver gets both in one event.
         */
        data class LocationsFilteredChanged(
            @JvmField val locationFilter: LocationFilter,
            @JvmField val locations: List<Shop>,
        ) : Event2()

        object Refreshed : Event2()
        object Retried : Event2()
        public object Back : Event2()

        data class AppointmentBooked(
            @JvmField val appointment: Appointment,
        ) : Event2()

        /**
         * The type is fully qualified because the simple name Appointment already refers to the
         * imported com.privovik.entities.Appointment.
         */
        data class AppointmentBookedOnFs3(
            @JvmField val appointment: com.privovik.squire.data.features.appointments.Appointment.Booked,
        ) : Event2()
    }

    sealed class Effect {

        object Start : Effect()
        object Reset : Effect()

        object Retry : Effect()

        object Continue : Effect()

        /**
         * openSearchLocation defaults to false, so BookAfterChoosingLocation() and
         * BookAfterChoosingLocation(false) are equal.
         */
        data class BookAfterChoosingLocation(
            @JvmField val openSearchLocation: Boolean = false,
        ) : Effect()

        object Cancel : Effect()
        object Done : Effect()
        object Close : Effect()
        object Dismiss : Effect()

        object Finished : Effect()

        data class BookAgain(
            @JvmField val appointment: Appointment,
        ) : Effect()

        data class BookAtSpecificLocation(
            @JvmField val shop: Shop,
        ) : Effect()

        /**
         * The point is nullable, so this effect can be sent even when no position for the first
         * item is known.
         */
        data class LoadedLogoPosition(
            @JvmField val firstItemLogoPosition: Point?,
        ) : Effect()

        data class ViewAppointmentList(
            @JvmField val appointments: List<Appointment>,
        ) : Effect()

        data class OpenAppointment(
            @JvmField val appointment: Appointment,
        ) : Effect()

        data class OpenWebView(@JvmField val title: String, @JvmField val url: String) : Effect()

        /**
         * Wraps the Throwable so a failure travels as an ordinary Effect value rather than as a
         * stream error.
         */
        data class LoadFailed(
            @JvmField val throwable: Throwable,
        ) : Effect()
    }

    class FlowConfig @JvmOverloads constructor(
        val viewFactory: AccountScreen.Host = MainFlowView.Factory(),
        val configRelay: ConfigRelay<MainFlowRouter.Configuration>? = null,
    )

    interface BookingServices : ScopeProvider {
        val flowRouter: ActionDispatcher
        /**
         * Exposes Event2 values as an ObservableSource, so any number of observers can subscribe
         * to the same event type the flow uses.
         */
        val analytics: ObservableSource<Event2>
    }
}
