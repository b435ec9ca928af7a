/*
 * Drives the appointments screen as an MVICore actor-reducer feature: each Wish goes to
 * WishHandler, which returns a stream of Effects. EffectUpdate folds each Effect into a new State,
 * and OutputMapper turns selected Effects into Outputs for the caller. Loading by reservation code
 * runs the repository call on the IO scheduler and delivers results on the main thread, starting
 * with StartedLoading and ending with Loaded or LoadFailed. Booking, rebooking, showing and
 * dismissing leave State untouched and only produce Outputs. No Wish is issued at start, so
 * nothing loads until a reservation code or reservation is supplied.
 */
package com.privovik.squire.ribs.home_screen.main.appointments.feature

import androidx.activity.s_2
import appointments.AppointmentTimeComparator
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Starts from the default State, and passes the repository and brand info provider only to
 * WishHandler.
 */
class AppointmentsFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    brandInfoProvider: BrandInfoProvider
) : com.badoo.mvicore.feature.ActorReducerFeature<AppointmentsFeature.Wish, AppointmentsFeature.Effect, AppointmentsFeature.State, AppointmentsFeature.Output>(
    State(),
    NoInitialEffects(),
    WishHandler(appointmentRepository, brandInfoProvider),
    EffectUpdate(),
    OutputMapper()
) {
    /**
     * The state field holds the raw response.state string from the last Loaded, which
     * ActionButtonClicked compares against rebook. The processing flag is true from StartedLoading
     * until Loaded or LoadFailed.
     */
    data class State(
        @JvmField val processing: Boolean = false,
        @JvmField val appointments: List<Appointment> = emptyList(),
        @JvmField val stateMessage: String = "",
        @JvmField val statusMessage: Text = Text.PlainText("Upcoming"),
        @JvmField val state: String = "",
        @JvmField val reservationCode: String? = "",
        @JvmField val viewVisible: Boolean = false,
    )

    sealed class Wish {
        data class SetReservation(@JvmField val data: ApptByConfirmationResponse) : Wish()
        data class ActionButtonClicked(@JvmField val appointment: Appointment) : Wish()
        data class AppointmentClicked(@JvmField val appointment: Appointment) : Wish()
        object Dismissed : Wish()
        object BookClicked : Wish()
        data class SetReservationCode(@JvmField val code: String) : Wish()
        data class ViewVisible(@JvmField val visible: Boolean) : Wish()
    }

    sealed class Effect {
        object StartedLoading : Effect()
        data class Loaded(@JvmField val data: ApptByConfirmationResponse) : Effect()
        data class LoadFailed(@JvmField val throwable: Throwable) : Effect()
        data class Book(@JvmField val shop: Shop?) : Effect()
        data class BookAgain(@JvmField val appointment: Appointment) : Effect()
        data class ShowAppointment(@JvmField val appointment: Appointment) : Effect()
        data class ViewVisible(@JvmField val visible: Boolean) : Effect()
        object Dismissed : Effect()
    }

    sealed class Output {
        data class Book(@JvmField val shop: Shop?) : Output()
        data class BookAgain(@JvmField val appointment: Appointment) : Output()
        data class ShowAppointment(@JvmField val appointment: Appointment) : Output()
        data class LoadFailed(@JvmField val throwable: Throwable) : Output()
        object Dismissed : Output()
        object Finished : Output()
    }

    /**
     * Supplies no bootstrap wishes, so the feature stays at its default State until the first Wish
     * arrives.
     */
    class NoInitialEffects : () -> Observable<Wish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): Observable<Wish> = Observable.empty<Wish>()
    }

    class WishHandler(
        private val appointmentRepository: AppointmentRepository,
        private val brandInfoProvider: BrandInfoProvider
    ) : (State, Wish) -> Observable<out Effect> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.BookClicked -> {
                    // With several shops no shop is preselected; otherwise book at the first appointment's shop
                    val onlyShop = brandInfoProvider.getShopsCount() > 1
                    // Example: with 3 shops the Book effect carries null. With 1 shop it carries
                    // the first listed appointment's shop, or null if appointments is empty.
                    if (onlyShop) {
                        Observable.just(Effect.Book(shop = null))
                    } else {
                        Observable.just(Effect.Book(shop = state.appointments.firstOrNull()?.shop))
                    }
                }
                is Wish.AppointmentClicked -> {
                    Observable.just(Effect.ShowAppointment(wish.appointment))
                }
                is Wish.ActionButtonClicked -> {
                    val appointment = wish.appointment
                    // The rebook state turns the action button into BookAgain. Any other state,
                    // including the default, opens the appointment instead.
                    if (state.state == "rebook") {
                        Observable.just(Effect.BookAgain(appointment))
                    } else {
                        Observable.just(Effect.ShowAppointment(appointment))
                    }
                }
                is Wish.SetReservationCode -> {
                    val code = wish.code
                    // A code equal to the stored reservationCode emits nothing, so no request,
                    // loading flag or output follows.
                    if (code != state.reservationCode) {
                        // Fetches on the IO scheduler, hands the response back on the main thread
                        // and wraps it as Loaded. The cast widens the stream type so the error
                        // fallback below can emit LoadFailed in the same stream.
                        val loaded = ObservableMap(
                            appointmentRepository.getApptByConfirmationCode(code).toObservable()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        ) { response: ApptByConfirmationResponse -> Effect.Loaded(response) }
                            .cast(Effect::class.java)
                        // onErrorReturn turns a failed fetch into a single LoadFailed instead of
                        // an error signal on this stream. startWith puts StartedLoading first, so
                        // the reducer sets processing before the result arrives.
                        ObservableOnErrorReturn(loaded) { throwable: Throwable -> Effect.LoadFailed(throwable) }
                            .startWith(Effect.StartedLoading)
                    } else {
                        Observable.empty<Effect>()
                    }
                }
                is Wish.SetReservation -> Observable.just(Effect.Loaded(wish.data))
                is Wish.Dismissed -> Observable.just(Effect.Dismissed)
                is Wish.ViewVisible -> Observable.just(Effect.ViewVisible(wish.visible))
            }
        }

    }

    /**
     * Only Loaded, StartedLoading, LoadFailed and ViewVisible change State. The remaining effects
     * return it unchanged.
     */
    class EffectUpdate : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.Loaded -> {
                    val response = effect.data
                    val primaryAppointment =
                        response.primaryAppointment ?: run {
                            timber.log.Timber.Forest.e("Appointment must not be null: %s", effect)
                            return state
                        }

                    // The list always holds at least the primary appointment. Two upcoming
                    // appointments plus the primary give three entries, and null upcoming gives
                    // one, so first() below cannot fail.
                    val allAppointments = mutableListOf<Appointment>()
                    allAppointments += response.upcomingAppointments ?: emptyList()
                    allAppointments += listOf(primaryAppointment)

                    // The first element after sorting with AppointmentTimeComparator supplies the
                    // date and shop timezone for the status text.
                    val appointments = allAppointments.sortedWith(AppointmentTimeComparator<Appointment>() as Comparator<Appointment>)

                    val appointment = appointments.first()
                    val stateMessage = response.message
                    val appointmentDate = appointment.dateTime
                    val timeZone = appointment.shop?.timezone

                    // Both remind and confirm build status_upcoming with the string that s_2.O
                    // returns for that timezone and date. Every other state, such as rebook, gets
                    // status_your_last with no arguments.
                    val statusText = if (response.state == "remind") {
                        val formattedTime = s_2.O(timeZone, appointmentDate)
                        Text.ResText(R.string.status_upcoming, listOf(formattedTime))
                    } else if (response.state == "confirm") {
                        val formattedTime = s_2.O(timeZone, appointmentDate)
                        Text.ResText(
                            R.string.status_upcoming, listOf(formattedTime)
                        )
                    } else {
                        Text.ResText(R.string.status_your_last)
                    }

                    // Loaded also clears processing. reservationCode and viewVisible are carried
                    // over from the previous State.
                    state.copy(
                        processing = false,
                        appointments = appointments,
                        stateMessage = stateMessage,
                        statusMessage = statusText,
                        state = response.state,
                    )
                }
                is Effect.StartedLoading -> state.copy(processing = true)
                is Effect.LoadFailed -> state.copy(processing = false)
                is Effect.ViewVisible -> state.copy(viewVisible = effect.visible)
                else -> state
            }
        }
    }

    /**
     * Maps effects to Outputs one to one, with two exceptions. Loaded becomes Finished.
     * StartedLoading and ViewVisible yield null, so they emit nothing.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when (effect) {
                is Effect.Loaded -> Output.Finished
                is Effect.LoadFailed -> Output.LoadFailed(effect.throwable)
                is Effect.Book -> Output.Book(effect.shop)
                is Effect.BookAgain -> Output.BookAgain(effect.appointment)
                is Effect.ShowAppointment -> Output.ShowAppointment(effect.appointment)
                is Effect.Dismissed -> Output.Dismissed
                else -> null
            }
        }
    }
}
