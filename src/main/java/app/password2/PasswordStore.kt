/*
 * Holds a password string and an active flag as an MVICore feature. WishToEffect turns each Wish
 * into exactly one matching Effect, EffectToState copies that effect's value into State, and
 * EffectToOutput publishes PasswordUpdated news only for password changes, so activation changes
 * update state without news. The bootstrapper emits nothing, so state stays as an empty password
 * with isActive true until a wish arrives.
 */
package app.password2

import io.reactivex.Observable as EffectUtils
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

class PasswordStore : ActorReducerFeature<PasswordStore.Wish, PasswordStore.Effect, PasswordStore.State, PasswordStore.Output>(
    initialState = State(),
    bootstrapper = EmptyFlowFactory(),
    actor = WishToEffect(),
    reducer = EffectToState(),
    newsPublisher = EffectToOutput()
) {

    data class State(
        val password: String = "",
        val isActive: Boolean = true
    )

    sealed class Wish {
        data class UpdatePassword(val password: String) : Wish()
        data class Activate(val activate: Boolean) : Wish()
    }

    sealed class Effect {
        data class UpdatePassword(val password: String) : Effect()
        data class Activate(val activate: Boolean) : Effect()
    }

    /**
     * EffectUtils is an alias for Observable, so each branch yields a single-item stream; the
     * current state is not consulted, so a repeated wish produces a repeated effect.
     */
    class WishToEffect : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.UpdatePassword -> EffectUtils.just(Effect.UpdatePassword(wish.password))
            is Wish.Activate -> EffectUtils.just(Effect.Activate(wish.activate))
        }
    }

    /**
     * For example, UpdatePassword("abc") on State("", true) gives State("abc", true), because copy
     * keeps the field that was not named.
     */
    class EffectToState : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.UpdatePassword -> state.copy(password = effect.password)
            is Effect.Activate -> state.copy(isActive = effect.activate)
        }
    }

    sealed class Output {
        data class PasswordUpdated(val password: String): Output()
    }

    /**
     * Returning null publishes no news, so Activate effects never reach news subscribers.
     */
    class EffectToOutput : (Wish, Effect, State) -> Output? {

        override fun invoke(wish: Wish, effect: Effect, state: State): Output? = when (effect) {
            is Effect.UpdatePassword -> Output.PasswordUpdated(effect.password)
            else -> null
        }
    }

    /**
     * Returns an empty stream, so the feature sends itself no wishes at start.
     */
    class EmptyFlowFactory : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }
}
