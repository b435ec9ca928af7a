/*
 * Tracks whether a Google sign-in is in progress on the auth home screen and whether the Google
 * option is shown. WishHandler turns wishes into Processing effects and StateReducer applies them;
 * the feature publishes no news. shouldShowGooglePlay is read once from the remote config key
 * GoogleSignIn when the feature is built, and with a null bootstrapper no effects run before the
 * first wish.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.feature


import remoteconfig.ConfigProvider
import javax.inject.Inject

class AuthHomeFeature @Inject constructor(
    configProvider: ConfigProvider
) : com.badoo.mvicore.feature.ActorReducerFeature<AuthHomeFeature.Wish,
    AuthHomeFeature.Effect,
    AuthHomeFeature.State,
    Nothing>(
    State(
        shouldShowGooglePlay = configProvider.getBoolean("GoogleSignIn")
    ),
    null,
    WishHandler(),
    StateReducer()
) {

    data class State(
        @JvmField val processing: Boolean = false,
        @JvmField val shouldShowGooglePlay: Boolean = true
    )

    sealed class Wish {
        object SignInWish : Wish()
        object SignUpWish : Wish()
        object CloseWish : Wish()
        object SignInGoogleWish : Wish()

        data class Processing(
            val processing: Boolean
        ): Wish()
    }

    sealed class Effect {
        data class Processing(
            val processing: Boolean
        ): Effect()
    }

    /**
     * Only SignInGoogleWish and Processing build an Effect.Processing. The other three wishes
     * return qx.n_2.c.
     */
    private class WishHandler : (State, Wish) -> io.reactivex.Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> =
            when (wish) {
                // Sign in, sign up and close produce no effect and leave State as it is;
                // AuthHomeAnalytics, a consumer of these wishes, still logs them.
                Wish.SignInWish -> {
                    io.reactivex.Observable.empty()
                }
                Wish.SignUpWish -> {
                    io.reactivex.Observable.empty()
                }
                Wish.CloseWish -> {
                    io.reactivex.Observable.empty()
                }
                is Wish.SignInGoogleWish -> {
                    // Nothing here sets processing back to false. A Processing(false) wish must
                    // follow to clear it.
                    io.reactivex.Observable.just(
                        Effect.Processing(
                            processing = true
                        )
                    )
                }
                is Wish.Processing -> {
                    // The value passes through unchanged, so Processing(true) while already
                    // processing yields an equal State.
                    io.reactivex.Observable.just(
                        Effect.Processing(
                            processing = wish.processing
                        )
                    )
                }
            }
    }

    private class StateReducer : (State, Effect) -> State {
        /**
         * Only processing changes, so shouldShowGooglePlay keeps its initial value for the life of
         * the feature.
         */
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.Processing -> {
                    state.copy(
                        processing = effect.processing
                    )
                }
            }
    }
}
