/*
 * Defines an MVICore feature in which every part does nothing. No wishes are bootstrapped, wishes
 * produce no effects, effects leave the state unchanged, and nothing is published. The state holds
 * one optional value that defaults to null.
 */
package app.mvu.store

import com.badoo.mvicore.feature.ActorReducerFeature

class AccountDisabledStore: ActorReducerFeature<AccountDisabledStore.Wish, AccountDisabledStore.Effect, AccountDisabledStore.State, AccountDisabledStore.Result>(
    State(),
    EmptyInitializer(),
    StateReducer(),
    EffectReducer(),
    WishEffectReducer()
) {
    data class State(
        val yourData: Any? = null
    )

    sealed class Wish {
        // your wishes
    }

    sealed class Effect {
        // your effects
    }

    sealed class Result {
        // your results
    }

    class EmptyInitializer: () -> io.reactivex.Observable<Wish> {
        override fun invoke(): io.reactivex.Observable<Wish> = io.reactivex.Observable.empty()
    }

    /**
     * This is passed in the actor position, so it maps a state and wish to effects. Here it always
     * returns none.
     */
    class StateReducer : (State, Wish) -> io.reactivex.Observable<Effect> {
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> = io.reactivex.Observable.empty()
    }

    /**
     * This is passed as the reducer and returns the same state for each effect.
     */
    class EffectReducer : (State, AccountDisabledStore.Effect) -> State {
        override fun invoke(state: State, effect: AccountDisabledStore.Effect): State = state
    }

    /**
     * This is passed as the news publisher. Returning null means no Result is ever published.
     */
    class WishEffectReducer : (Wish, Effect, State) -> Result? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Result? = null
    }
}
