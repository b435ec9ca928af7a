/*
 * An MVICore feature that walks the user through a list of agreement prompts, with the first
 * prompt active at the start. Confirm goes from Actor to Reducer, which swaps in an accepted copy
 * and moves the active prompt to the first one still open. Accepting the last open prompt emits a
 * Noop one second later, and OutputMapper turns it into Completed. Dismiss becomes Cancelled.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts.feature

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.badoo.mvicore.feature.ActorReducerFeature
import toothpick.InjectConstructor

/**
 * The starting state calls prompts.first(), so an empty list throws when the feature is built.
 */
@InjectConstructor
class DorteRaFeature(
    prompts: List<AgreementPrompt>
) : ActorReducerFeature<DorteRaFeature.Wish, DorteRaFeature.Effect, DorteRaFeature.State, DorteRaFeature.Output>(
    State(prompts = prompts, activePrompt = prompts.first()),
    EmptySource<Wish>(),
    Actor(),
    Reducer(),
    OutputMapper()
) {

    sealed class Wish {
        object Dismiss : Wish()
        object Confirm : Wish()
    }

    sealed class Effect {
        data class Accepted(val prompt: AgreementPrompt) : Effect()
        object Noop : Effect()
        object Dismissed : Effect()
    }

    sealed class Output {
        object Completed : Output()
        object Cancelled : Output()
    }

    data class State(
        @JvmField val prompts: List<AgreementPrompt>,
        @JvmField val activePrompt: AgreementPrompt
    )

    class Actor : (State, Wish) -> Observable<out Effect> {

        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.Confirm -> {
                    val prompt = state.activePrompt
                    // The membership test uses data class equality. A prompt that has already been
                    // accepted is missing from this list, so after the final accept further
                    // Confirms emit nothing and Completed is not repeated.
                    val prompts = state.prompts.filterNot { it.isAccepted }
                    if (prompt !in prompts) return Observable.empty()
                    // Example: three prompts with two accepted leaves size 1, so Accepted is
                    // emitted at once and Noop follows one second later on the main thread.
                    if (prompts.size == 1) {
                        // Last open prompt: accept it now, signal completion a second later
                        Observable.timer(1, TimeUnit.SECONDS)
                            .map<Effect> { Effect.Noop }
                            .observeOn(AndroidSchedulers.mainThread())
                            .startWith(Effect.Accepted(prompt))
                    } else {
                        Observable.just(Effect.Accepted(prompt))
                    }
                }
                is Wish.Dismiss -> Observable.just(Effect.Dismissed)
            }
        }
    }

    class Reducer : (State, Effect) -> State {

        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.Accepted -> {
                    val updatedPrompts = state.prompts.map {
                        // Identity matching replaces only the exact instance that was active, even
                        // if another prompt is structurally equal to it.
                        if (it === effect.prompt) it.accept() else it
                    }
                    State(
                        prompts = updatedPrompts,
                        activePrompt = updatedPrompts.firstOrNull { !it.isAccepted }
                            ?: updatedPrompts[state.prompts.indexOfFirst { it === effect.prompt }]
                    )
                }
                is Effect.Noop -> state
                is Effect.Dismissed -> state
            }
        }
    }

    class OutputMapper : (Wish, Effect, State) -> Output? {

        /**
         * Accepted maps to null, so accepting a prompt that is not the last one produces no
         * output.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when (effect) {
                Effect.Noop -> Output.Completed
                Effect.Dismissed -> Output.Cancelled
                else -> null
            }
        }
    }

    /**
     * Used as the bootstrapper, so the feature emits no effects until a wish arrives.
     */
    class EmptySource<Effect : Any> : () -> Observable<Effect> {
        override fun invoke(): Observable<Effect> = Observable.empty()
    }
}
