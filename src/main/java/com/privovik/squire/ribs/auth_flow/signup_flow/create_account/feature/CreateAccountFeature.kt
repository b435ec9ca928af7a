/*
 * Holds the create-account form as an MVICore actor-reducer feature. Wishes go to Actor, which
 * checks the email and turns each wish into zero or one effect. Reducer folds each effect into an
 * immutable State, and OutputMapper turns some effects into outputs for the parent. Email validity
 * is computed here, but password strength comes in already decided by the caller.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature

import com.privovik.common.utils.isValidEmail
import io.reactivex.Observable
import javax.inject.Inject
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty

/**
 * Starts from a default State with empty fields, no errors and manual mode off.
 */
class CreateAccountFeature @Inject constructor() :
    ActorReducerFeature<
            CreateAccountFeature.Wish,
            CreateAccountFeature.Effect,
            CreateAccountFeature.State,
            CreateAccountFeature.Output,
            >(
        State(),
        InitialStateProvider(),
        Actor(),
        Reducer(),
        OutputMapper()
    ) {


    /**
     * SetPassword carries a strength flag decided by the caller and not checked here.
     */
    sealed class Wish {
        data class SetEmail(val email: String) : Wish()
        data class SetPassword(val password: String, val strong: Boolean) : Wish()
        object Confirm : Wish()
        object Submit : Wish()
        object Close : Wish()
        data class Processing(val processing: Boolean) : Wish()
    }


    /**
     * Each effect comes from exactly one kind of wish, and Close has none.
     */
    sealed class Effect {
        object Confirmed : Effect()
        object ManualModeEntered : Effect()
        data class SetEmail(
            val email: String,
            val valid: Boolean,
            val validityChanged: Boolean
        ) : Effect()

        data class SetPassword(
            val password: String,
            val strong: Boolean
        ) : Effect()

        data class Processing(val processing: Boolean) : Effect()
    }


    /**
     * The error flags are the inverse of the last validity or strength reported, so before any
     * input both read as no error.
     */
    data class State(
        @JvmField val email: String = "",
        @JvmField val emailError: Boolean = false,
        @JvmField val password: String = "",
        @JvmField val passwordError: Boolean = false,
        val manualMode: Boolean = false,
        @JvmField val processing: Boolean = false
    )

    sealed class Output {
        object Idle : Output()
        data class EmailValidityChanged(@JvmField val emailValid: Boolean) : Output()
        data class AccountDataConfirmed(@JvmField val email: String, @JvmField val password: String) : Output()
    }

    /**
     * Emits no wishes at startup, so the feature waits for outside input.
     */
    class InitialStateProvider : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty<Wish>()
        }
    }

    class Actor : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.SetEmail -> {
                    // Example: with emailError false, a valid address gives true != true, so it is
                    // unchanged, while an invalid one gives false != true, so it is changed.
                    val isValid = wish.email.isValidEmail()
                    Observable.just(
                        Effect.SetEmail(
                            wish.email,
                            isValid,
                            // Changed when the new validity differs from the one held in the state
                            isValid != !state.emailError
                        )
                    )
                }
                Wish.Confirm -> Observable.just(Effect.Confirmed)
                is Wish.SetPassword -> Observable.just(Effect.SetPassword(
                    wish.password,
                    wish.strong
                ))
                Wish.Submit -> Observable.just(Effect.ManualModeEntered)
                is Wish.Processing -> Observable.just(Effect.Processing(wish.processing))
                // Close yields no effect, so state and outputs stay as they are.
                Wish.Close -> Observable.empty<Effect>()
            }
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.SetEmail -> state.copy(
                    email = effect.email,
                    emailError = !effect.valid
                )
                is Effect.SetPassword -> state.copy(
                    password = effect.password,
                    passwordError = !effect.strong
                )
                // Kept unchanged so that the effect still reaches OutputMapper, which emits the
                // stored credentials.
                Effect.Confirmed -> state
                Effect.ManualModeEntered -> state.copy(manualMode = true)
                is Effect.Processing -> state.copy(processing = effect.processing)
            }
    }

    /**
     * Receives the state after Reducer applied the effect, so emailError already reflects the new
     * email.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when {
                // Submit ends up here: it turns manual mode on and reports Idle.
                effect is Effect.ManualModeEntered -> Output.Idle
                // Emits only when validity flipped, and at that point !state.emailError equals
                // effect.valid.
                effect is Effect.SetEmail && effect.validityChanged ->
                    Output.EmailValidityChanged(
                        !state.emailError
                    )
                // Sends the email and password as stored, even when emailError or passwordError is
                // set.
                effect is Effect.Confirmed ->
                    Output.AccountDataConfirmed(
                        state.email,
                        state.password
                    )
                else -> null
            }
        }
    }
}
