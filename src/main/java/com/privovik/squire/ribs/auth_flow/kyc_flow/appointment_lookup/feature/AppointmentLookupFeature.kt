/*
 * Drives a confirmation-code lookup screen as an MVICore actor-reducer feature. Each Wish goes to
 * EffectHandler, which emits Effects; Reducer folds each Effect into State, and OutputMapper turns
 * some Effects into Outputs for the parent. A SendCode looks up the appointment, links the
 * customer with a token and then reports the appointment, or reports a failed validation on any
 * error. Keyboard visibility and the code field's view state are the state the screen renders.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState
import app.errors3.ErrorView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppointmentLookupFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorView,
    customerRepository: CustomerRepository
) : ActorReducerFeature<AppointmentLookupFeature.Wish, AppointmentLookupFeature.Effect, AppointmentLookupFeature.State, AppointmentLookupFeature.Output>(
    State(),
    InitialEffects(),
    EffectHandler(
        appointmentRepository = appointmentRepository,
        errorShower = errorShower,
        customerRepository = customerRepository
    ),
    Reducer(),
    OutputMapper()
) {

    /**
     * keyboardIsShown changes only through SwitchKeyboard and the lookup result; codeState goes
     * Idle, then Processing, then Valid or Invalid, and back to Idle on Reset.
     */
    data class State(
        @JvmField val keyboardIsShown: Boolean = false,
        @JvmField val code: String = "",
        @JvmField val codeState: ViewState = ViewState.Idle
    )

    sealed class Wish {
        data class SendCode(val code: String) : Wish()
        data class SwitchKeyboard(val visible: Boolean) : Wish()
        object Reset : Wish()
        object Close : Wish()
        object RestoreKeyboard : Wish()
    }

    sealed class Effect {
        /**
         * Passes a wish straight to the reducer, which acts only on Reset and SwitchKeyboard; any
         * other wish leaves state unchanged.
         */
        data class Execute(val wish: Wish) : Effect()
        object StartedProcessing : Effect()
        data class FailedValidation(val throwable: Throwable) : Effect()
        /**
         * AppointmentFound changes state, and ReturnAppointment, emitted right after it, only
         * produces the Output, so the parent hears of the appointment after state already shows
         * Valid.
         */
        data class AppointmentFound(val appointment: ApptByConfirmationResponse) : Effect()
        data class ReturnAppointment(val appointment: ApptByConfirmationResponse) : Effect()
        object CloseRequested : Effect()
    }

    sealed class Output {
        data class AppointmentFound(
            val appointment: ApptByConfirmationResponse,
        ) : Output()

        object Closed : Output()
    }

    class InitialEffects : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class EffectHandler constructor(
        private val appointmentRepository: AppointmentRepository,
        private val customerRepository: CustomerRepository,
        private val errorShower: ErrorView
    ) : (State, Wish) -> Observable<out Effect> {
        /**
         * Only SendCode does real work; the other branches emit one effect at once. For SendCode,
         * StartedProcessing comes first; the zip means a 200 ms lookup still completes at 1 s.
         * Lookup and timer run on the IO scheduler and later steps are observed on the main
         * thread. linkWithToken must complete before the two found effects are emitted. An error
         * in the lookup or the linking becomes one FailedValidation instead of ending the stream.
         * RestoreKeyboard replays the stored visibility as a SwitchKeyboard.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> =
            when (wish) {
                is Wish.Close -> Observable.just(Effect.CloseRequested)

                is Wish.Reset -> Observable.just(Effect.Execute(wish))

                // the lookup result is passed on only once the timer has fired as well
                is Wish.SendCode -> Single
                    .zip(
                        appointmentRepository.getApptByConfirmationCode(confirmationCode = wish.code),
                        Single.timer(1, TimeUnit.SECONDS),
                        BiFunction { appointment: ApptByConfirmationResponse, _: Long -> appointment }
                    )
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { appointment ->
                        customerRepository
                            .linkWithToken(firebaseToken = appointmentRepository.customFirebaseToken)
                            .andThen(
                                Observable.just<Effect>(
                                    Effect.AppointmentFound(appointment = appointment),
                                    Effect.ReturnAppointment(appointment = appointment)
                                )
                            )
                    }
                    .cast(Effect::class.java)
                    .onErrorResumeNext(Function { throwable: Throwable ->
                        Observable.just(Effect.FailedValidation(throwable))
                    })
                    .startWith(Effect.StartedProcessing)

                is Wish.SwitchKeyboard -> Observable.just(Effect.Execute(wish))

                is Wish.RestoreKeyboard -> Observable.just(
                    Effect.Execute(Wish.SwitchKeyboard(visible = state.keyboardIsShown))
                )
            }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * A failed lookup reopens the keyboard and marks the code Invalid; a found one hides it
         * and marks it Valid. CloseRequested and ReturnAppointment leave state as is, and only
         * OutputMapper acts on them.
         */
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.Execute -> when (effect.wish) {
                    is Wish.Reset -> state.copy(
                        codeState = ViewState.Idle
                    )
                    is Wish.SwitchKeyboard -> state.copy(
                        keyboardIsShown = effect.wish.visible
                    )
                    else -> state
                }
                is Effect.AppointmentFound -> state.copy(
                    keyboardIsShown = false,
                    codeState = ViewState.Valid
                )
                is Effect.FailedValidation -> state.copy(
                    keyboardIsShown = true,
                    codeState = ViewState.Invalid
                )
                is Effect.CloseRequested -> state
                is Effect.StartedProcessing -> state.copy(
                    codeState = ViewState.Processing
                )
                is Effect.ReturnAppointment -> state
            }
    }

    class OutputMapper : (Wish, Effect, State) -> Output? {

        /**
         * Only CloseRequested and ReturnAppointment yield an Output; null means nothing is
         * published for that effect.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? =
            when (effect) {
                is Effect.CloseRequested -> Output.Closed
                is Effect.ReturnAppointment -> Output.AppointmentFound(appointment = effect.appointment)
                else -> null
            }
    }
}
