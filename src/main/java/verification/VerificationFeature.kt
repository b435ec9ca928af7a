package verification

import auth.email.EmailVerifier
import com.privovik.squireui.inputs.VerificationCodeTextfield

class VerificationFeature(verificator: EmailVerifier) :
    q9.a_2<VerificationFeature.Wish, VerificationFeature.Effect, VerificationFeature.State, VerificationFeature.Output>(
        State(
            title = verificator.title,
            description = verificator.codeSentMessage
        ),
        EmptyEffects(),
        WishHandler(verificator),
        StateReducer(),
        OutputMapper()
    ) {
    /**
     * phone stays null until the first UpdatePhone. requestingCode is true from RequestingCode
     * until Resent or RequestingCodeFailed.
     */
    data class State(
        val title: String,
        val description: String,
        val phone: String? = null,
        val code: String = "",
        val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle,
        val requestingCode: Boolean = false
    )

    sealed class Wish {
        data class UpdatePhone(val phone: String) : Wish()
        data class UpdateCode(val code: String) : Wish()
        data class CodeRequestError(val throwable: Throwable) : Wish()
        object Ignore : Wish()
        object Cancel : Wish()
        object Verify : Wish()
        object Dismiss : Wish()
        object RequestCode : Wish()
    }

    sealed class Effect {
        data class UpdatePhone(val phone: String) : Effect()
        data class UpdateCode(val code: String) : Effect()
        data class UpdateDescription(val verificationText: String) : Effect()
        object RequestingCode : Effect()
        object Resent : Effect()
        data class RequestingCodeFailed(val throwable: Throwable) : Effect()
        object Processing : Effect()
        object Valid : Effect()
        data class VerifyingCodeFailed(val throwable: Throwable) : Effect()
        object Idle : Effect()
    }

    sealed class Output {
        object Finished : Output()
        object Cancelled : Output()
        data class Error(val t: Throwable) : Output()
    }

    // Emits nothing on start.
    private class EmptyEffects : () -> dx.j_2<Wish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): dx.j_2<Wish> {
            return qx.n_2.c as dx.j_2<Wish>
        }
    }

    private class WishHandler(val verificator: EmailVerifier) :
        (State, Wish) -> dx.j_2<Effect> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: State, wish: Wish): dx.j_2<Effect> {
            // state is the one from before this wish, so UpdateCode checks wish.code; state.code
            // does not hold the new code yet.
            return when (wish) {
                is Wish.UpdatePhone -> {
                    // The verificator only gets the digits and '+' of the entered number
                    verificator.onInputChanged(wish.phone.replace(Regex("[^\\d+]"), ""))
                    // codeSentMessage is read after onInputChanged so the description picks up any
                    // change that call makes. For example, "+44 (20) 7946-0000" reaches
                    // onInputChanged as "+442079460000", while State keeps the text as typed.
                    dx.j_2.p(
                        Effect.UpdateDescription(verificator.codeSentMessage),
                        Effect.UpdatePhone(wish.phone)
                    )
                }
                is Wish.UpdateCode ->
                    verifyCode(wish.code, state.phone).u(Effect.UpdateCode(wish.code))
                is Wish.Verify -> verifyCode(state.code, state.phone)
                is Wish.RequestCode -> state.phone.takeIf {
                    // A null or empty phone sends no request and ends in an IllegalStateException
                    // error.
                    it.isNullOrEmpty().not()
                }?.run {
                    val requested = rx.g_2(
                        verificator.startVerification(this)
                            .e(yx.a_2.b),
                        fx.a_2.a()
                    )
                    // A failed request is turned into RequestingCodeFailed instead of an error
                    qx.c0_2(rx.f_2<_, Effect>(requested) { Effect.Resent }.g()) {
                        Effect.RequestingCodeFailed(it)
                    }.u(
                        Effect.RequestingCode
                    )
                } ?: dx.j_2.l(IllegalStateException("Phone must not be null"))
                is Wish.Ignore, is Wish.Cancel -> qx.n_2.c as dx.j_2<Effect>
                is Wish.CodeRequestError -> dx.j_2.r(
                    Effect.RequestingCodeFailed(
                        wish.throwable
                    )
                )
                is Wish.Dismiss -> dx.j_2.r(Effect.Resent)
            }
        }

        private fun verifyCode(code: String, phone: String?): dx.j_2<Effect> {
            // Uses the phone as stored in State, which is the typed text, not the digits-and-plus
            // form given to onInputChanged.
            return if (!phone.isNullOrEmpty()) {
                val verified: dx.j_2<Effect> = qx.z_2(
                    rx.g_2(
                        verificator.onCodeEntered(code, phone)
                            .e(yx.a_2.b),
                        fx.a_2.a()
                    ).g()
                ) { Effect.Valid }
                // Processing comes first; a failed check becomes VerifyingCodeFailed
                qx.c0_2(verified.u(Effect.Processing)) { Effect.VerifyingCodeFailed(it) }
            } else {
                dx.j_2.l(IllegalStateException("Phone must not be null"))
            }
        }
    }

    private class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            // Dismiss reuses Resent, so it also sets codeState to Resent and clears
            // requestingCode. A failed request puts codeState back to Idle.
            return when (effect) {
                is Effect.UpdatePhone -> state.copy(phone = effect.phone)
                is Effect.UpdateCode -> state.copy(code = effect.code)
                is Effect.UpdateDescription -> state.copy(description = effect.verificationText)
                is Effect.RequestingCode -> state.copy(requestingCode = true)
                is Effect.Resent -> state.copy(
                    codeState = VerificationCodeTextfield.ViewState.Resent,
                    requestingCode = false
                )
                is Effect.RequestingCodeFailed -> state.copy(
                    codeState = VerificationCodeTextfield.ViewState.Idle,
                    requestingCode = false
                )
                is Effect.Processing -> state.copy(codeState = VerificationCodeTextfield.ViewState.Processing)
                is Effect.Valid -> state.copy(codeState = VerificationCodeTextfield.ViewState.Valid)
                is Effect.VerifyingCodeFailed -> state.copy(codeState = VerificationCodeTextfield.ViewState.Invalid)
                is Effect.Idle -> state
            }
        }
    }

    /**
     * wish and state are not read here, so the Output depends on the effect alone.
     */
    private class OutputMapper : (Wish, Effect, VerificationFeature.State) -> Output? {
        override fun invoke(
            wish: Wish,
            effect: Effect,
            state: VerificationFeature.State
        ): Output? {
            // Only Valid, VerifyingCodeFailed and Idle produce an Output. A failed code request
            // shows only in State, through codeState and requestingCode.
            return when (effect) {
                is Effect.Valid -> Output.Finished
                is Effect.VerifyingCodeFailed -> Output.Error(effect.throwable)
                is Effect.Idle -> Output.Cancelled
                else -> null
            }
        }
    }
}
