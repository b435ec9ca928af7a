/*
 * Collects a first name, last name and phone number as an MVICore actor-reducer feature. Each wish
 * is turned into effects by WishHandler, EffectReducer folds those effects into State and
 * recomputes readyToProceed, and OutputMapper emits the three values only when a Proceed effect
 * arrives. A phone wish yields two effects, the validity flag first and then the text. Continue is
 * accepted once, then blocked until Back or Dismiss clears processingContinue.
 */
package onboarding

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Observable
import com.google.i18n.phonenumbers.Phonenumber
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty

class NamePhoneStore : ActorReducerFeature<NamePhoneStore.Wish, NamePhoneStore.Effect, NamePhoneStore.State, NamePhoneStore.Output>(
        State(),
        InitialEffect(),
        WishHandler(),
        EffectReducer(),
        OutputMapper()
) {
    /**
     * The reducer recomputes readyToProceed from the other fields after every input change.
     * processingContinue blocks a repeated Continue.
     */
    data class State(@JvmField val firstName: String = "", @JvmField val lastName: String = "", val phone: String = "", @JvmField val phoneError: Boolean = false,
            @JvmField val readyToProceed: Boolean = false, @JvmField val processingContinue: Boolean = false)

    sealed class Wish {
        data class SetFirstName(val name: String) : Wish()
        data class SetLastName(val lastName: String) : Wish()
        data class SetPhone(val phone: String) : Wish()
        object Back : Wish()
        object Dismiss : Wish()
        object Ignore : Wish()
        object Continue : Wish()
    }

    sealed class Effect {
        data class SetFirstName(val firstName: String) : Effect()
        data class SetLastName(val lastName: String) : Effect()
        data class SetPhone(val phone: String) : Effect()
        data class SetPhoneCorrectness(val phoneValid: Boolean) : Effect()
        object Proceed : Effect()
        object NoEffect : Effect()
    }

    sealed class Output {
        data class Continue(@JvmField val firstName: String, @JvmField val lastName: String, @JvmField val phone: String) : Output()
    }

    class InitialEffect : () -> Observable<Wish> {
        /**
         * Emits no startup wishes, so the feature begins with empty fields and readyToProceed
         * false.
         */
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class WishHandler : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.SetFirstName -> Observable.just(Effect.SetFirstName(wish.name))
            is Wish.SetLastName -> Observable.just(Effect.SetLastName(wish.lastName))
            is Wish.SetPhone -> {
                val phoneUtil = PhoneNumberUtil.getInstance()
                var number: Phonenumber.PhoneNumber? = null
                try {
                    // Numbers without an international prefix are read using US rules.
                    number = phoneUtil.parse(wish.phone, "US")
                } catch (e: NumberParseException) {
                    // an unparseable number is treated as invalid
                }
                // number stays null when parsing threw, so unparseable text counts as invalid
                // without reaching isValidNumber.
                val isValid = number != null && phoneUtil.isValidNumber(number)
                // startWith emits SetPhoneCorrectness before SetPhone. By the time the phone text
                // is reduced, phoneError already matches it, so readyToProceed is computed on
                // consistent fields.
                Observable.just<Effect>(Effect.SetPhone(wish.phone)).startWith(Effect.SetPhoneCorrectness(isValid))
            }
            is Wish.Continue -> when {
                // A second Continue while the first is pending yields no effect. A double tap
                // therefore produces one Output.
                state.processingContinue -> Observable.empty()
                !state.readyToProceed -> Observable.empty()
                else -> Observable.just(Effect.Proceed)
            }
            is Wish.Back -> Observable.just(Effect.NoEffect)
            is Wish.Dismiss -> Observable.just(Effect.NoEffect)
            is Wish.Ignore -> Observable.empty()
        }
    }

    class EffectReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SetFirstName -> state.copy(firstName = effect.firstName).let { it.copy(readyToProceed = checkState(it)) }
            is Effect.SetLastName -> state.copy(lastName = effect.lastName).let { it.copy(readyToProceed = checkState(it)) }
            is Effect.SetPhone -> state.copy(phone = effect.phone).let { it.copy(readyToProceed = checkState(it)) }
            is Effect.SetPhoneCorrectness -> state.copy(phoneError = !effect.phoneValid).let { it.copy(readyToProceed = checkState(it)) }
            is Effect.Proceed -> state.copy(processingContinue = true)
            is Effect.NoEffect -> state.copy(processingContinue = false)
        }

        /**
         * isBlank treats whitespace-only input as empty, so a name of "  " does not count as
         * filled.
         */
        companion object {
            // All fields filled in and the phone number not flagged as invalid
            @JvmStatic
            fun checkState(state: State) = !state.firstName.isBlank() && !state.lastName.isBlank() && !state.phone.isBlank() && !state.phoneError
        }
    }

    class OutputMapper : (Wish, Effect, State) -> Output? {
        /**
         * Only Proceed produces news. Its values are read from the state passed in with that
         * effect.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? = when (effect) {
            is Effect.Proceed -> Output.Continue(state.firstName, state.lastName, state.phone)
            else -> null
        }
    }
}
