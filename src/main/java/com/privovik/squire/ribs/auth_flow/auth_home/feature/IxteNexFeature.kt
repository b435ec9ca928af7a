package com.privovik.squire.ribs.auth_flow.auth_home.feature

import featureconfig.ConfigFlags
import remoteconfig.ConfigProvider
import javax.inject.Inject

class IxteNexFeature @Inject constructor(
    configProvider: ConfigProvider
) : q9.a_2<IxteNexFeature.Wish,
    IxteNexFeature.Effect,
    IxteNexFeature.State,
    Nothing>(
    State(
        shouldShowGooglePlay = ConfigFlags.isConfigEnabled(1, configProvider)
    ),
    null,
    WishHandler(),
    StateReducer()
) {

    data class State(
        val processing: Boolean = false,
        val shouldShowGooglePlay: Boolean = true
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
    private class WishHandler : (State, Wish) -> dx.j_2<out Effect> {
        override fun invoke(state: State, wish: Wish): dx.j_2<out Effect> =
            when (wish) {
                Wish.SignInWish -> {
                    qx.n_2.c
                }
                Wish.SignUpWish -> {
                    qx.n_2.c
                }
                Wish.CloseWish -> {
                    qx.n_2.c
                }
                is Wish.SignInGoogleWish -> {
                    // Nothing here sets processing back to false. A Processing(false) wish must
                    // follow to clear it.
                    dx.j_2.r(
                        Effect.Processing(
                            processing = true
                        )
                    )
                }
                is Wish.Processing -> {
                    dx.j_2.r(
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
