package com.privovik.squire.ribs.booking_flow.recurring_selection.feature

import app.errors3.ErrorView
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder
import dx.j_2
import javax.inject.Inject
import qx.n_2

class LanmeTecFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorView,
    params: LanmeTecBuilder.Params
) : q9.a_2<LanmeTecFeature.Wish,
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
     * selectedPeriod is in weeks and 0 means nothing has been picked. Confirm sends 0 as a
     * non-recurring appointment. periods holds the weekly choices, from 1 to 8.
     */
    data class State(
        val periods: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8),
        val selectedPeriod: Int = 0,
        val isLoading: Boolean = false
    )

    sealed class Wish {
        object Dismiss : Wish()
        object Confirm : Wish()
        /**
         * Picking a period only updates state. Nothing reaches the API until Confirm.
         */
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

    class EmptyInitializer : () -> j_2<Wish>
    {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): j_2<Wish> {
            return n_2.c as j_2<Wish>
        }
    }

    class WishHandler(
        private val appointmentRepository: AppointmentRepository,
        private val appointmentId: String
    ) : (State, Wish) -> j_2<Effect> {

        override fun invoke(state: State, wish: Wish): j_2<Effect> {
            return when(wish) {
                Wish.Dismiss -> j_2.r(Effect.DismissedEffect)
                is Wish.SelectedPeriod -> j_2.r(Effect.SelectPeriod(weeks = wish.weeks))
                // For example, selectedPeriod 3 sends isRecurring true and recurrEveryNumDays 21,
                // while 0 sends false and 0. The state used is the one current when Confirm is
                // handled.
                Wish.Confirm -> {
                    // The selected period is in weeks, the API expects days
                    val subscribed = appointmentRepository.api.updateAppointment(
                        appointmentId,
                        mapOf(
                            "isRecurring" to (state.selectedPeriod * 7 > 0),
                            "recurrEveryNumDays" to (state.selectedPeriod * 7)
                        )
                    )
                        .e(yx.a_2.b)
                    val observed = rx.g_2(subscribed, fx.a_2.a())
                    val completed = rx.f_2(observed) { Effect.CompletedEffect }
                    val asEffect = rx.f_2(completed, jx.a_2.b_2(Effect::class.java))
                    // A failure becomes Effect.Error, which EffectHandler logs, reports through
                    // ErrorView and uses to clear isLoading.
                    rx.h_2(asEffect, { t: Throwable -> Effect.Error(t) }, null)
                        .g()
                        .u(Effect.LoadingEffect)
                }
            }
        }
    }

    class EffectHandler(
        private val errorShower: ErrorView
    ) : (State, Effect) -> State {

        /**
         * isLoading is set by LoadingEffect and cleared by both CompletedEffect and Error, so the
         * flag does not stay set after a failed update.
         */
        override fun invoke(state: State, effect: Effect): State {
            return when(effect) {
                is Effect.Error -> {
                    e70.a_2.a.d(effect.t)
                    errorShower.showError()
                    state.copy(isLoading = false)
                }
                Effect.DismissedEffect -> state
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

        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            // Only dismissal and a completed update reach the parent. Period carries the weeks
            // value, not the days sent to the API.
            return when (effect) {
                Effect.DismissedEffect -> Output.DismissedOutput
                is Effect.CompletedEffect -> Output.Period(state.selectedPeriod)
                else -> null
            }
        }
    }
}
