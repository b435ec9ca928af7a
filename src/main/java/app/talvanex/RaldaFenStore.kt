/*
 * Runs a small MVICore feature that turns each user wish into exactly one news event without ever
 * changing its state. The state is seeded once from the build params and the bootstrapper emits
 * nothing. The actor maps each wish to a single effect, the reducer returns the state unchanged,
 * and the news publisher maps each effect to its event, so ContinueWish ends as ProceedEvent.
 */
package app.talvanex

import io.reactivex.Observable
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable as EffectUtils
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams

class RaldaFenStore(
    authBuildParams: RaldaFenBuildParams,
) : ActorReducerFeature<RaldaFenStore.Wish, RaldaFenStore.Effect, RaldaFenStore.State, RaldaFenStore.Event>(
    initialState = State(
        customerId = authBuildParams.customerId,
        phone = authBuildParams.phone,
        email = authBuildParams.email,
        profileState = authBuildParams.profileState,
    ),
    bootstrapper = EmptyStateProvider(),
    actor = WishReducer(),
    reducer = EffectReducer(),
    newsPublisher = EventMapper(),
) {

    /**
     * Text fields default to empty strings, but profileState has no default and must always be
     * passed, even as null.
     */
    data class State(
        @JvmField val customerId: String = "",
        @JvmField val phone: String = "",
        @JvmField val email: String = "",
        @JvmField val profileState: ApptByConfirmationResponse.ProfileState?,
    )

    sealed class Wish {
        object ContinueWish : Wish()

        object CancelWish : Wish()

        object RetryWish : Wish()
    }

    sealed class Effect {
        object ProceedEffect : Effect()

        object DismissEffect : Effect()

        object ShowPromptEffect : Effect()
    }

    sealed class Event {
        object ProceedEvent : Event()

        object DismissEvent : Event()

        object PromptEvent : Event()
    }

    /**
     * Emits no wishes, so nothing happens until a wish arrives from outside.
     */
    internal class EmptyStateProvider : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    internal class WishReducer : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            // EffectUtils is Observable under another name; each branch emits one effect and
            // completes, so RetryWish becomes ShowPromptEffect.
            return when (wish) {
                is Wish.ContinueWish -> EffectUtils.just(Effect.ProceedEffect)
                is Wish.RetryWish -> EffectUtils.just(Effect.ShowPromptEffect)
                is Wish.CancelWish -> EffectUtils.just(Effect.DismissEffect)
            }
        }
    }

    internal class EffectReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            // Every effect returns the same state, so the initial contact details stay as they are
            // for the feature's lifetime.
            return when (effect) {
                is Effect.ProceedEffect,
                is Effect.DismissEffect,
                is Effect.ShowPromptEffect -> state
            }
        }
    }

    internal class EventMapper : (Wish, Effect, State) -> Event {
        override fun invoke(wish: Wish, effect: Effect, state: State): Event {
            // The wish and state are ignored; the event depends on the effect alone.
            return when (effect) {
                is Effect.ProceedEffect -> Event.ProceedEvent
                is Effect.ShowPromptEffect -> Event.PromptEvent
                is Effect.DismissEffect -> Event.DismissEvent
            }
        }
    }
}
