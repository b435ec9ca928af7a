/*
 * Runs an MVICore state machine for choosing how many weeks an appointment repeats. WishHandler
 * turns each wish into effects, EffectHandler folds each effect into State, and OutputEmitter
 * turns dismissal and a finished save into outputs for the caller. Confirm sends the stored
 * selectedPeriod to the appointment API on the io scheduler and handles the result on the main
 * thread. The initializer emits nothing, so the feature only reacts to incoming wishes.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection.feature

import app.errors3.ErrorView
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableEmpty

class LanmeTecFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorView,
    params: LanmeTecBuilder.Params
) : com.badoo.mvicore.feature.ActorReducerFeature<LanmeTecFeature.Wish,
    LanmeTecFeature.Effect,
    LanmeTecFeature.State,
    LanmeTecFeature.Output>(
    State(),
    EmptyInitializer(),
    WishHandler(appointmentRepository, params.appointmentId),
    EffectHandler(errorShower),
    OutputEmitter()
) {

    /**
     * periods offers week counts 1 to 8; selectedPeriod starts at 0, which Confirm sends as not
     * recurring, and isLoading is true only between LoadingEffect and the following
     * CompletedEffect or Error.
     */
    data class State(
        val periods: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8),
        val selectedPeriod: Int = 0,
        val isLoading: Boolean = false
    )

    sealed class Wish {
        object Dismiss : Wish()
        object Confirm : Wish()
        data class SelectedPeriod(val weeks: Int) : Wish()
    }

    sealed class Effect {
        object DismissedEffect : Effect()
        object LoadingEffect : Effect()
        object CompletedEffect : Effect()
        data class Error(val t: Throwable) : Effect()
        data class SelectPeriod(val weeks: Int) : Effect()
    }

    sealed class Output {
        object DismissedOutput : Output()
        data class Period(val weeks: Int) : Output()
    }

    /**
     * Supplies no start-up wishes; the returned stream completes at once.
     */
    class EmptyInitializer : () -> Observable<Wish>
    {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): Observable<Wish> {
            return Observable.empty<Wish>()
        }
    }

    class WishHandler(
        private val appointmentRepository: AppointmentRepository,
        private val appointmentId: String
    ) : (State, Wish) -> Observable<Effect> {

        /**
         * Dismiss and SelectedPeriod each map to one immediate effect; only Confirm reads the
         * state and calls the API.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when(wish) {
                Wish.Dismiss -> Observable.just(Effect.DismissedEffect)
                is Wish.SelectedPeriod -> Observable.just(Effect.SelectPeriod(weeks = wish.weeks))
                // For selectedPeriod 2 the request sends isRecurring true and recurrEveryNumDays
                // 14; for 0 it sends false and 0.
                Wish.Confirm -> {
                    // The selected period is in weeks, the API expects days
                    val subscribed = appointmentRepository.api.updateAppointment(
                        appointmentId,
                        mapOf(
                            "isRecurring" to (state.selectedPeriod * 7 > 0),
                            "recurrEveryNumDays" to (state.selectedPeriod * 7)
                        )
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    // The API result is handled on the Android main thread, so the effects that
                    // follow reach the reducer there.
                    val observed = io.reactivex.internal.operators.single.SingleObserveOn(subscribed, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    val completed = io.reactivex.internal.operators.single.SingleMap(observed) { Effect.CompletedEffect }
                    // Widening the value to Effect lets the error fallback below return
                    // Effect.Error in the same stream type.
                    val asEffect = io.reactivex.internal.operators.single.SingleMap(completed, io.reactivex.internal.functions.Functions.castFunction(Effect::class.java))
                    // A failed request becomes Effect.Error instead of an error that ends the
                    // stream, and LoadingEffect is emitted before the single result so the state
                    // shows loading first.
                    io.reactivex.internal.operators.single.SingleOnErrorReturn(asEffect, { t: Throwable -> Effect.Error(t) }, null)
                        .toObservable()
                        .startWith(Effect.LoadingEffect)
                }
            }
        }
    }

    class EffectHandler(
        private val errorShower: ErrorView
    ) : (State, Effect) -> State {

        /**
         * Pure state changes except for Error, which also logs and shows a generic error before
         * clearing loading.
         */
        override fun invoke(state: State, effect: Effect): State {
            return when(effect) {
                is Effect.Error -> {
                    timber.log.Timber.Forest.d(effect.t)
                    ErrorView.ErrorViewDefaults.showGenericError(errorShower)
                    state.copy(isLoading = false)
                }
                Effect.DismissedEffect -> state
                // Completion only clears loading; selectedPeriod stays as it was, so OutputEmitter
                // reports the saved period.
                Effect.CompletedEffect -> {
                    state.copy(
                        isLoading = false
                    )
                }
                is Effect.LoadingEffect -> state.copy(isLoading = true)
                is Effect.SelectPeriod -> state.copy(selectedPeriod = effect.weeks)
            }
        }
    }

    class OutputEmitter : (Wish, Effect, State) -> Output? {

        /**
         * Only DismissedEffect and CompletedEffect produce output; Period carries selectedPeriod
         * in weeks, not the days sent to the API.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when (effect) {
                Effect.DismissedEffect -> Output.DismissedOutput
                is Effect.CompletedEffect -> Output.Period(state.selectedPeriod)
                else -> null
            }
        }
    }
}
