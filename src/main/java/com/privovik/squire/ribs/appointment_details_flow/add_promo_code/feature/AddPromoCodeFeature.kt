/*
 * Runs the promo-code step of the appointment details flow as an MVICore feature. The actor turns
 * each wish into effects: an apply sends the code to the appointment API, and other wishes map
 * straight to one effect. The reducer folds those effects into State, and the emitter forwards the
 * dismiss effect and the two success effects as one-shot events. The appointment held in State
 * chooses the API call: an appointment with no id is validated with the code attached, and a saved
 * one is updated by its id.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature

import com.privovik.entities.Appointment
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.network.error.serverMessage
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import toothpick.InjectConstructor

/**
 * The starting State holds the injected appointment in appointmentInfo and defaults everything
 * else, so an Apply can be sent before any SetAppointment.
 */
@InjectConstructor
class AddPromoCodeFeature(
    appointmentForValidation: AppointmentForValidation,
    appointmentRepository: AppointmentRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<AddPromoCodeFeature.Wish, AddPromoCodeFeature.Effect, AddPromoCodeFeature.State, AddPromoCodeFeature.Event>(
    State(appointmentInfo = appointmentForValidation),
    InitialState(),
    WishActor(appointmentRepository),
    StateReducer(),
    EventEmitter()
) {

    sealed class Wish {
        /**
         * The actor maps this wish only to Reset, which clears any error shown; it does not change
         * code.
         */
        data class UpdateText(val input: String): Wish()
        object Dismiss : Wish()
        data class Apply(val code: String) : Wish()
        data class SetAppointment(val appointment: AppointmentForValidation): Wish()
    }

    sealed class Effect {
        data class SetAppointment(val appointment: AppointmentForValidation): Effect()
        /**
         * Comes from validating an appointment that has no id, carrying the amount from the
         * response.
         */
        data class CodeApplied(val code: String, val amount: Int): Effect()
        /**
         * Comes from updating an appointment that has an id, carrying the appointment the API
         * returns.
         */
        data class CodeAppliedAppt(val appointment: Appointment): Effect()
        data class Error(val message: String): Effect()
        object Dismissed : Effect()
        object Loading : Effect()
        object Reset : Effect()
    }

    data class State(
        @JvmField val isLoading: Boolean = false,
        @JvmField val isApplied: Boolean = false,
        val code: String = "",
        @JvmField val errorMessage: String = "",
        val appointmentInfo: AppointmentForValidation? = null
    )

    /**
     * One-shot outputs for whoever observes the feature; only the dismiss effect and the two
     * success effects produce them.
     */
    sealed class Event {
        object DismissedEvent : Event()
        data class CodeApplied(val code: String, val amount: Int) : Event()
        data class CodeAppliedAppt(val appointment: Appointment) : Event()
    }

    // Bootstrapper: emits no wishes on start.
    class InitialState : Function0<io.reactivex.Observable<Wish>> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): io.reactivex.Observable<Wish> {
            return io.reactivex.Observable.empty<Wish>() as io.reactivex.Observable<Wish>
        }
    }

    class WishActor(private val appointmentRepository: AppointmentRepository) :
        Function2<State, Wish, io.reactivex.Observable<out Effect>> {
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> {
            return when (wish) {
                is Wish.UpdateText -> io.reactivex.Observable.just(Effect.Reset)
                is Wish.SetAppointment -> io.reactivex.Observable.just(Effect.SetAppointment(wish.appointment))
                is Wish.Dismiss -> io.reactivex.Observable.just(Effect.Dismissed)
                is Wish.Apply -> {
                    // With no appointment in State, the actor emits a single Error and makes no
                    // network call.
                    state.appointmentInfo?.let {appointment ->
                            val unexpected = "Unexpected error"
                            // A null or blank appointmentId means the appointment is not saved
                            // yet, so it is validated as a copy with promoCode set instead of
                            // being updated.
                            if (appointment.appointmentId.isNullOrBlank()) {
                                val response = appointmentRepository.api
                                    .validateAppointment(appointment.copy(promoCode = wish.code))
                                    .toObservable()
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                // Loading is emitted first through startWith, then one result
                                // effect. Any failure is turned into Error, so the stream ends
                                // without an error. For example, result 1 with amount 300 gives
                                // CodeApplied(code, 300); result 0 gives Error with the response
                                // message, or "Something is wrong" if the message is null.
                                io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                                    io.reactivex.internal.operators.observable.ObservableMap(response) { result ->
                                        when (result.result) {
                                            1 -> Effect.CodeApplied(wish.code, result.amount)
                                            else -> Effect.Error(result.message ?: "Something is wrong")
                                        }
                                    }
                                ) { error ->
                                    Effect.Error(error.serverMessage(unexpected))
                                }
                                    .startWith(Effect.Loading)
                            } else {
                                // Sends only the promoCode field as the update body, keyed by the
                                // existing appointment id.
                                val response = appointmentRepository.api
                                    .updateAppointment(
                                        appointment.appointmentId,
                                        mapOf("promoCode" to wish.code)
                                    )
                                    .toObservable()
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                                    io.reactivex.internal.operators.observable.ObservableMap(response) { updated ->
                                        Effect.CodeAppliedAppt(updated)
                                    }
                                        .cast(Effect::class.java)
                                ) { error ->
                                    Effect.Error(error.serverMessage(unexpected))
                                }
                                    .startWith(Effect.Loading)
                            }
                    } ?: io.reactivex.Observable.just(Effect.Error("Something is wrong"))
                }
            }
        }
    }

    /**
     * Loading sets isLoading and clears the error. Both success effects clear loading and set
     * isApplied. Error clears loading and stores its message. Dismissed leaves State unchanged,
     * because its only result is the event.
     */
    class StateReducer : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.SetAppointment -> state.copy(appointmentInfo = effect.appointment)
                is Effect.CodeApplied -> state.copy(isLoading = false, isApplied = true, errorMessage = "")
                is Effect.CodeAppliedAppt -> state.copy(isLoading = false, isApplied = true, errorMessage = "")
                is Effect.Dismissed -> state
                is Effect.Loading -> state.copy(isLoading = true, errorMessage = "")
                is Effect.Error -> state.copy(isLoading = false, errorMessage = effect.message)
                is Effect.Reset -> state.copy(errorMessage = "")
            }
    }

    class EventEmitter :
        Function3<Wish, Effect, State, Event?> {
        /**
         * Loading, Error, Reset and SetAppointment return null, so they change State without
         * emitting an event.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Event? {
            return when(effect) {
                is Effect.Dismissed -> Event.DismissedEvent
                is Effect.CodeAppliedAppt -> Event.CodeAppliedAppt(effect.appointment)
                is Effect.CodeApplied -> Event.CodeApplied(effect.code, effect.amount)
                else -> null
            }
        }
    }
}
