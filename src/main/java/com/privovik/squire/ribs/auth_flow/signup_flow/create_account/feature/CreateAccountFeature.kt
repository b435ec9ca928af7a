package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature

import com.privovik.common.utils.isValidEmail
import dx.j_2
import javax.inject.Inject
import q9.a_2
import qx.n_2

class CreateAccountFeature @Inject constructor() :
    a_2<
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


    sealed class Wish {
        data class SetEmail(val email: String) : Wish()
        data class SetPassword(val password: String, val strong: Boolean) : Wish()
        object Confirm : Wish()
        object Submit : Wish()
        object Close : Wish()
        data class Processing(val processing: Boolean) : Wish()
    }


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


    data class State(
        val email: String = "",
        val emailError: Boolean = false,
        val password: String = "",
        val passwordError: Boolean = false,
        val manualMode: Boolean = false,
        val processing: Boolean = false
    )

    sealed class Output {
        object Idle : Output()
        data class EmailValidityChanged(val emailValid: Boolean) : Output()
        data class AccountDataConfirmed(val email: String, val password: String) : Output()
    }

    class InitialStateProvider : () -> j_2<Wish> {
        override fun invoke(): j_2<Wish> {
            return n_2.c as j_2<Wish>
        }
    }

    class Actor : (State, Wish) -> j_2<out Effect> {
        override fun invoke(state: State, wish: Wish): j_2<out Effect> {
            return when (wish) {
                is Wish.SetEmail -> {
                    // The state starts with emailError false, so the first valid email reports no
                    // validity change, while the first invalid one does.
                    val isValid = isValidEmail(wish.email)
                    j_2.r(
                        Effect.SetEmail(
                            wish.email,
                            isValid,
                            // Changed when the new validity differs from the one held in the state
                            isValid != !state.emailError
                        )
                    )
                }
                Wish.Confirm -> j_2.r(Effect.Confirmed)
                is Wish.SetPassword -> j_2.r(Effect.SetPassword(
                    wish.password,
                    wish.strong
                ))
                // Submit does not confirm the account; it only switches the state to manual mode,
                // which the output mapper reports as Idle.
                Wish.Submit -> j_2.r(Effect.ManualModeEntered)
                is Wish.Processing -> j_2.r(Effect.Processing(true))
                // Close produces no effect, so it changes no state and emits no output.
                Wish.Close -> n_2.c as j_2<Effect>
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
                // Confirmed leaves the state unchanged; it matters only through the output mapper,
                // which sends the current email and password.
                Effect.Confirmed -> state
                Effect.ManualModeEntered -> state.copy(manualMode = true)
                is Effect.Processing -> state.copy(processing = effect.processing)
            }
    }

    /**
     * Returns null when a step needs no output; SetPassword and Processing effects never produce
     * one.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when {
                effect is Effect.ManualModeEntered -> Output.Idle
                // Output is emitted only when the email validity flips, not on every SetEmail. The
                // value is read from the state, not from the effect.
                effect is Effect.SetEmail && effect.validityChanged ->
                    Output.EmailValidityChanged(
                        !state.emailError
                    )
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
