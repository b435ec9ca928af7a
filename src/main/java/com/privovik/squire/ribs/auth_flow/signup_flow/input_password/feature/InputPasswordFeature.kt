/*
 * Drives a password entry screen as an MVICore actor-reducer feature: each Wish from the view goes
 * to WishProcessor, which returns zero or more Effects; StateReducer folds each Effect into a new
 * immutable State, and OutputMapper turns some Effects into Outputs for the parent. Setting a
 * password emits the text together with three strength checks: at least 8 characters, a letter and
 * a digit. ChangePassword reads both passwords from the current State, so SetOldPassword and
 * SetPassword must be processed before it for real values to be sent. The API call runs on the io
 * scheduler, and its results are delivered on the Android main thread. Bootstrap, Submit and
 * Cancel produce nothing.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature

import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import kotlin.Pair
import kotlin.text.Regex
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Hands the feature its initial State and the four functions above; CustomerRepository is passed
 * only to WishProcessor.
 */
class InputPasswordFeature @Inject constructor(
    customerRepository: CustomerRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<InputPasswordFeature.Wish, InputPasswordFeature.Effect, InputPasswordFeature.State, InputPasswordFeature.Output>(
    State(),
    Bootstrap(),
    WishProcessor(customerRepository),
    StateReducer(),
    OutputMapper()
) {

    /**
     * PasswordUpdated follows every SetPassword effect, and Unchanged follows a successful
     * password change.
     */
    sealed class Output {
        data class PasswordUpdated(@JvmField val password: String, @JvmField val isStrong: Boolean) : Output()
        object Unchanged : Output()
    }

    sealed class Wish {
        data class ShowPasswordImeActionDone(val show: Boolean) : Wish()
        data class ShowChecks(val show: Boolean) : Wish()
        data class SetPassword(val password: String) : Wish()
        data class SetOldPassword(val password: String) : Wish()
        object Submit : Wish()
        object ChangePassword : Wish()
        object Cancel : Wish()
    }

    /**
     * Starts with the checks visible, both passwords empty, not loading and all three checks
     * failing, so a fresh screen shows every requirement as unmet.
     */
    data class State(
        @JvmField val showChecks: Boolean = true,
        @JvmField val password: String = "",
        @JvmField val oldPassword: String = "",
        @JvmField val error: String = "",
        @JvmField val loading: Boolean = false,
        @JvmField val password8chars: Boolean = false,
        @JvmField val passwordLetter: Boolean = false,
        @JvmField val passwordDigit: Boolean = false,
        @JvmField val showPasswordImeActionDone: Boolean = false

    )

    sealed class Effect {
        data class SetPassword(val password: String) : Effect()
        data class Set8CharsCheck(val passes: Boolean) : Effect()
        data class SetLetterCheck(val passes: Boolean) : Effect()
        data class SetDigitCheck(val passes: Boolean) : Effect()
        data class ShowChecks(val show: Boolean) : Effect()
        data class SetOldPassword(val password: String) : Effect()
        object PasswordChanged : Effect()
        data class ShowPasswordImeActionDone(val show: Boolean) : Effect()
        data class Error(val t: Throwable) : Effect()
        object Clear : Effect()
    }

    /**
     * Emits no wishes, so nothing happens until the view sends one.
     */
    class Bootstrap : Function0<Observable<out Wish>> {
        override fun invoke(): Observable<out Wish> = Observable.empty()
    }

    class WishProcessor(private val customerRepository: CustomerRepository) :
        Function2<State, Wish, Observable<out Effect>> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.SetPassword -> {
                    val password = wish.password
                    // Each source is a synchronous just, so the effects reach the reducer in array
                    // order: the password first, then the three checks. For example, "abc12345"
                    // gives length 8 (passes), a letter (passes) and a digit (passes).
                    Observable.mergeArray(*
                        arrayOf<ObservableSource<out Effect>>(
                            Observable.just(Effect.SetPassword(password)),
                            Observable.just(Effect.Set8CharsCheck(password.length >= 8)),
                            Observable.just(Effect.SetLetterCheck(Regex("[a-zA-Z]+").containsMatchIn(password))),
                            Observable.just(Effect.SetDigitCheck(Regex("[0-9]+").containsMatchIn(password)))
                        )
                    )
                }

                is Wish.ShowChecks -> Observable.just(Effect.ShowChecks(wish.show))

                is Wish.Cancel -> Observable.empty<Effect>()

                is Wish.Submit -> Observable.empty<Effect>()

                is Wish.ChangePassword -> {
                    // Taken from the State at the moment of the wish. An old password that was
                    // never set is sent as the default empty string.
                    val oldPass = state.oldPassword
                    val newPass = state.password

                    val res = customerRepository.customerApi
                        .changePassword(
                            mapOf(
                                Pair("oldPassword", oldPass),
                                Pair("newPassword", newPass)
                            )
                        )
                        .toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    // Starts with the loading effect, ends with Clear on success or Error on failure
                    val changed: Observable<Effect> = ObservableMap(res) { Effect.Clear }
                    // PasswordChanged is emitted before the request is subscribed, so loading
                    // turns true first. On success each response item maps to Clear. A failure is
                    // turned into a single Error effect, which ends this inner stream normally
                    // instead of as an error.
                    ObservableOnErrorReturn(changed.startWith(Effect.PasswordChanged)) { Effect.Error(it) }
                }


                is Wish.SetOldPassword -> {
                    Observable.just(Effect.SetOldPassword(wish.password))
                }

                is Wish.ShowPasswordImeActionDone -> {
                    Observable.just(Effect.ShowPasswordImeActionDone(wish.show))

                }
            }
        }
    }

    class StateReducer : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.SetPassword -> state.copy(password = effect.password)
                is Effect.Set8CharsCheck -> state.copy(password8chars = effect.passes)
                is Effect.SetLetterCheck -> state.copy(passwordLetter = effect.passes)
                is Effect.SetDigitCheck -> state.copy(passwordDigit = effect.passes)
                is Effect.ShowChecks -> state.copy(showChecks = effect.show)
                is Effect.Clear -> state.copy(loading = false)
                is Effect.SetOldPassword -> state.copy(oldPassword = effect.password)
                is Effect.Error -> {
                    // Uses a fixed message whatever the Throwable was. Clear resets only loading,
                    // so the error text stays in State after later effects.
                    state.copy(error = "Couldn't set password", loading = false)
                }
                is Effect.PasswordChanged -> {
                    state.copy(loading = true)
                }
                is Effect.ShowPasswordImeActionDone -> state.copy(showPasswordImeActionDone = effect.show)
            }
        }
    }

    /**
     * Runs with the wish, the effect and the already reduced State; a null result emits no Output.
     */
    class OutputMapper : Function3<Wish, Effect, State, Output?> {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when (effect) {
                is Effect.SetPassword -> {
                    val password = effect.password
                    // Repeats the three checks from WishProcessor on the same text. For example,
                    // "password" has 8 characters and letters but no digit, so isStrong is false.
                    val strongPass =
                        password.length >= 8 && Regex("[a-zA-Z]+").containsMatchIn(password) && Regex(
                            "[0-9]+"
                        ).containsMatchIn(password)
                    Output.PasswordUpdated(password, strongPass)
                }

                is Effect.Clear -> Output.Unchanged

                else -> {
                    // Check, loading, error and visibility effects stay internal to the feature.
                    null
                }
            }
        }
    }
}
