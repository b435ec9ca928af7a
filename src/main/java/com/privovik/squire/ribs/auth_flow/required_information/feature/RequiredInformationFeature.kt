/*
 * Holds a customer form of first name, last name, phone and email, checks phone and email as they
 * change, and emits a Continue output once every field is acceptable. At start,
 * InitialWishProvider replays the build params as one SetCustomerInfoFromInput wish. WishHandler
 * turns each wish into effects, StateReducer folds those effects into State and recomputes
 * readyToProceed after each field change, and OutputMapper turns Proceed and DismissEffect into
 * outputs. ContinueIfReady reads readyToProceed from the state current when it is handled, so it
 * yields Proceed only after the reducer has accepted all four fields.
 */
package com.privovik.squire.ribs.auth_flow.required_information.feature

import com.privovik.common.utils.isValidEmail
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Observable
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty
import toothpick.InjectConstructor

@InjectConstructor
class RequiredInformationFeature(
    requiredInformationBuildParams: RequiredInformationBuildParams
)  : ActorReducerFeature<RequiredInformationFeature.Wish, RequiredInformationFeature.Effect, RequiredInformationFeature.State, RequiredInformationFeature.Output> (
    State(),
    RequiredInformationFeature.InitialWishProvider(
        requiredInformationBuildParams
    ),
    RequiredInformationFeature.WishHandler(),
    RequiredInformationFeature.StateReducer(),
    RequiredInformationFeature.OutputMapper()
) {

    /**
     * readyToProceed is derived: no wish sets it directly, and every reducer branch that changes a
     * field recomputes it through isFormValid.
     */
    data class State(
        @JvmField val firstName : String = "",
        @JvmField val firstNameEnabled: Boolean = true,
        @JvmField val lastName : String = "",
        @JvmField val lastNameEnabled: Boolean = true,
        @JvmField val phone : String = "",
        @JvmField val phoneEnabled: Boolean = true,
        @JvmField val phoneError : Boolean = false,
        @JvmField val email : String = "",
        @JvmField val emailEnabled : Boolean = true,
        @JvmField val emailError: Boolean = false,
        @JvmField val readyToProceed : Boolean = false,

    )

    sealed class Wish {
        /**
         * Sets all four fields at once and locks each one that arrives non-empty; it runs no phone
         * or email check, so phoneError and emailError keep their current values, false by
         * default.
         */
        data class SetCustomerInfoFromInput(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String
        ) : Wish()
        data class SetFirstName(val firstName: String) : Wish()
        data class SetLastName(val lastName: String) : Wish()
        data class SetPhone(val phone: String) : Wish()
        data class SetEmail(val email: String) : Wish()
        /**
         * Ignored, with no effect or output, while the form is not ready.
         */
        object ContinueIfReady : Wish()
        object Dismiss : Wish()
    }

    sealed class Effect {
        /**
         * Carries wishes whose state change needs no extra work, so the reducer can apply them
         * directly.
         */
        data class Execute(val wish: Wish) : Effect()
        object DismissEffect : Effect()
        object Proceed : Effect()
        data class SetEmail(val email: String) : Effect()
        data class SetEmailCorrectness(val emailValid : Boolean) : Effect()
        data class SetPhone(val phone : String) : Effect()
        data class SetPhoneCorrectness(val phoneValid: Boolean) : Effect()

    }

    sealed class Output {
        data class Continue(@JvmField val firstName : String, @JvmField val lastName : String, @JvmField val phone : String, @JvmField val email : String) : Output()
        object Dismissed : Output()
    }

    class InitialWishProvider(private val buildParams: RequiredInformationBuildParams) :
        () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.just(
                Wish.SetCustomerInfoFromInput(
                    buildParams.firstName,
                    buildParams.lastName,
                    buildParams.phone,
                    buildParams.email
                )
            )
        }
    }

    class WishHandler :
        (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.SetCustomerInfoFromInput -> Observable.just(Effect.Execute(wish))
                is Wish.SetFirstName -> Observable.just(Effect.Execute(wish))
                is Wish.SetLastName -> Observable.just(Effect.Execute(wish))
                is Wish.SetPhone -> {
                    val phone = wish.phone
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    // Numbers are parsed with "US" as the default region
                    val phoneNumber = try {
                        phoneUtil.parse(phone, "US")
                    } catch (e: NumberParseException) {
                        null
                    }
                    // Text such as "abc" makes parse throw, so phoneNumber is null and the
                    // short-circuit skips isValidNumber.
                    val phoneValid = phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)
                    // startWith emits the correctness effect first, so for one reduction the state
                    // pairs the new phoneError with the old phone text; readyToProceed is correct
                    // again once SetPhone is reduced.
                    Observable.just<Effect>(Effect.SetPhone(phone)).startWith(
                        Effect.SetPhoneCorrectness(phoneValid)
                    )
                }
                is Wish.SetEmail -> {
                    val email = wish.email
                    val emailValid = email.isValidEmail()
                    // Same order as for the phone: the new emailError is reduced first, then the
                    // new email text.
                    Observable.just<Effect>(Effect.SetEmail(email)).startWith(
                        if(emailValid) Effect.SetEmailCorrectness(true)
                        else Effect.SetEmailCorrectness(false)
                    )
                }
                is Wish.ContinueIfReady -> {
                    // An empty stream means no effect, so neither the state nor any output
                    // changes.
                    if(state.readyToProceed) Observable.just(Effect.Proceed)
                    else Observable.empty()
                }
                is Wish.Dismiss -> Observable.just(Effect.DismissEffect)
            }
        }
    }

    class StateReducer :
        (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when(effect) {
                is Effect.Execute -> {
                    // Only the three wishes wrapped in Execute by WishHandler reach here; any
                    // other wish leaves the state unchanged.
                    when(val wish = effect.wish) {
                        // Fields that arrive already filled in are not editable
                        is Wish.SetCustomerInfoFromInput -> state.copy(
                            firstName = wish.firstName,
                            firstNameEnabled = wish.firstName.isEmpty(),
                            lastName = wish.lastName,
                            lastNameEnabled = wish.lastName.isEmpty(),
                            phone = wish.phone,
                            phoneEnabled = wish.phone.isEmpty(),
                            email = wish.email,
                            emailEnabled = wish.email.isEmpty()
                        ).let { it.copy(readyToProceed = isFormValid(it)) }
                        is Wish.SetFirstName -> {
                            val s = state.copy(firstName = wish.firstName)
                            s.copy(readyToProceed = isFormValid(s))
                        }
                        is Wish.SetLastName -> {
                            val s = state.copy(lastName = wish.lastName)
                            s.copy(readyToProceed = isFormValid(s))
                        }
                        else -> state
                    }
                }
                is Effect.SetPhone -> {
                    val s = state.copy(phone = effect.phone)
                    s.copy(readyToProceed = isFormValid(s))
                }
                is Effect.SetPhoneCorrectness -> {
                    val s = state.copy(phoneError = !effect.phoneValid)
                    s.copy(readyToProceed = isFormValid(s))
                }
                is Effect.SetEmail -> {
                    val s = state.copy(email = effect.email)
                    s.copy(readyToProceed = isFormValid(s))
                }
                is Effect.SetEmailCorrectness -> {
                    val s = state.copy(emailError = !effect.emailValid)
                    s.copy(readyToProceed = isFormValid(s))
                }
                // Dismiss and Proceed change no state; they matter only to OutputMapper.
                Effect.DismissEffect -> state
                Effect.Proceed -> state
            }
        }
        companion object {
            // An error only blocks proceeding while its field is editable
            private fun isFormValid(state : State) : Boolean {
                // isBlank also rejects whitespace-only text, so "  " counts as missing. Example: a
                // locked phone with phoneError true still passes, because phoneEnabled is false,
                // while the same error on an editable phone blocks the form.
                return with(state) {
                    !firstName.isBlank() && !lastName.isBlank()
                            && !phone.isBlank() && (!phoneError || !phoneEnabled)
                            && !email.isBlank() && (!emailError || !emailEnabled)
                }
            }
        }
    }

    class OutputMapper :
        (Wish, Effect, State) -> Output? {
        /**
         * Continue carries the state's field values; Proceed leaves the state unchanged, so these
         * are the values that made readyToProceed true. Every other effect maps to null, which
         * emits no output.
         */
        override fun invoke(
            wish: Wish,
            effect: Effect,
            state: State
        ): Output? {
            return when(effect) {
                is Effect.Proceed -> Output.Continue(state.firstName, state.lastName, state.phone, state.email)
                is Effect.DismissEffect -> Output.Dismissed
                else -> null
            }
        }
    }
}
