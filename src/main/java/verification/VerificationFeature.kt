/*
 * Runs a code-verification screen as an MVICore feature. WishHandler turns each wish into a stream
 * of effects, calling EmailVerifier on the io scheduler and observing results on the Android main
 * thread. StateReducer folds each effect into a new immutable State, and OutputMapper turns a few
 * effects into one-off outputs. RequestCode, Verify and UpdateCode only succeed once an earlier
 * UpdatePhone has stored a non-empty phone; otherwise they return an IllegalStateException error.
 */
package verification

import auth.email.EmailVerifier
import com.privovik.squireui.inputs.VerificationCodeTextfield

/**
 * The title and description are read from the verificator once, when the initial state is built;
 * after that the description changes only through UpdateDescription.
 */
class VerificationFeature(verificator: EmailVerifier) :
    com.badoo.mvicore.feature.ActorReducerFeature<VerificationFeature.Wish, VerificationFeature.Effect, VerificationFeature.State, VerificationFeature.Output>(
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
     * codeState drives the code text field, and requestingCode stays true from RequestingCode
     * until Resent or RequestingCodeFailed.
     */
    data class State(
        @JvmField val title: String,
        @JvmField val description: String,
        val phone: String? = null,
        val code: String = "",
        @JvmField val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle,
        @JvmField val requestingCode: Boolean = false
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

    /**
     * Finished comes from Valid, Error from VerifyingCodeFailed and Cancelled from Idle, as mapped
     * in OutputMapper.
     */
    sealed class Output {
        object Finished : Output()
        object Cancelled : Output()
        data class Error(val t: Throwable) : Output()
    }

    // Emits nothing on start.
    private class EmptyEffects : () -> io.reactivex.Observable<Wish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): io.reactivex.Observable<Wish> {
            return io.reactivex.Observable.empty<Wish>()
        }
    }

    private class WishHandler(val verificator: EmailVerifier) :
        (State, Wish) -> io.reactivex.Observable<Effect> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> {
            // UpdateCode verifies wish.code rather than state.code, because the reducer has not
            // yet stored the new code when this runs; UpdateCode is emitted before Processing so
            // the field shows the new text first.
            return when (wish) {
                is Wish.UpdatePhone -> {
                    // The verificator only gets the digits and '+' of the entered number
                    verificator.onInputChanged(wish.phone.replace(Regex("[^\\d+]"), ""))
                    // The state keeps the raw text while the verificator gets the stripped form;
                    // for example, "+1 (555) 010" is stored as typed, but "+1555010" is passed on.
                    // The description is re-read after onInputChanged, so it reflects the new
                    // input.
                    io.reactivex.Observable.just(
                        Effect.UpdateDescription(verificator.codeSentMessage),
                        Effect.UpdatePhone(wish.phone)
                    )
                }
                is Wish.UpdateCode ->
                    verifyCode(wish.code, state.phone).startWith(Effect.UpdateCode(wish.code))
                is Wish.Verify -> verifyCode(state.code, state.phone)
                is Wish.RequestCode -> state.phone.takeIf {
                    // A null or empty phone skips the request and falls through to the error
                    // below.
                    it.isNullOrEmpty().not()
                }?.run {
                    // The value returned by changeEmail is not used; only success or failure
                    // matters.
                    val requested = io.reactivex.internal.operators.single.SingleObserveOn(
                        verificator.changeEmail(this)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
                    // A failed request is turned into RequestingCodeFailed instead of an error
                    io.reactivex.internal.operators.observable.ObservableOnErrorReturn(io.reactivex.internal.operators.single.SingleMap<_, Effect>(requested) { Effect.Resent }.toObservable()) {
                        // The stream emits RequestingCode first, then either Resent or
                        // RequestingCodeFailed, so requestingCode goes true and then back to
                        // false.
                        Effect.RequestingCodeFailed(it)
                    }.startWith(
                        Effect.RequestingCode
                    )
                } ?: io.reactivex.Observable.error(IllegalStateException("Phone must not be null"))
                is Wish.Ignore, is Wish.Cancel -> io.reactivex.Observable.empty<Effect>()
                is Wish.CodeRequestError -> io.reactivex.Observable.just(
                    Effect.RequestingCodeFailed(
                        wish.throwable
                    )
                )
                is Wish.Dismiss -> io.reactivex.Observable.just(Effect.Resent)
            }
        }

        /**
         * Success emits Processing then Valid, and failure emits Processing then
         * VerifyingCodeFailed. With a null or empty phone, no effects are emitted.
         */
        private fun verifyCode(code: String, phone: String?): io.reactivex.Observable<Effect> {
            return if (!phone.isNullOrEmpty()) {
                // The verification result is discarded and mapped straight to Valid.
                val verified: io.reactivex.Observable<Effect> = io.reactivex.internal.operators.observable.ObservableMap(
                    io.reactivex.internal.operators.single.SingleObserveOn(
                        verificator.verifyEmailCode(code, phone)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    ).toObservable()
                ) { Effect.Valid }
                // Processing comes first; a failed check becomes VerifyingCodeFailed
                io.reactivex.internal.operators.observable.ObservableOnErrorReturn(verified.startWith(Effect.Processing)) { Effect.VerifyingCodeFailed(it) }
            } else {
                io.reactivex.Observable.error(IllegalStateException("Phone must not be null"))
            }
        }
    }

    /**
     * A failed code request puts the field back to Idle rather than Invalid; Idle leaves the state
     * unchanged.
     */
    private class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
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
     * Only the effect decides the output; the wish and state are ignored. A failed Verify emits
     * Processing, which has no output, and then VerifyingCodeFailed, which becomes Error.
     */
    private class OutputMapper : (Wish, Effect, VerificationFeature.State) -> Output? {
        override fun invoke(
            wish: Wish,
            effect: Effect,
            state: VerificationFeature.State
        ): Output? {
            return when (effect) {
                is Effect.Valid -> Output.Finished
                is Effect.VerifyingCodeFailed -> Output.Error(effect.throwable)
                is Effect.Idle -> Output.Cancelled
                else -> null
            }
        }
    }
}
