// Stand-in for Badoo RIBs' com.badoo.ribs.core.routing.configuration.feature.BackStackFeature, written from the app's callers.
package com.badoo.ribs.core.routing.configuration.feature

import android.os.Parcelable
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

/** The router's back stack: each operation that applies gives the next state; one that doesn't is dropped. */
class BackStackFeature<C : Parcelable>(
    initialState: BackStackFeatureState<C>
) : ActorReducerFeature<BackStackFeature.Operation<C>, BackStackFeature.Operation<C>, BackStackFeatureState<C>, Nothing>(
    initialState = initialState,
    actor = { state, operation -> if (operation.isApplicable(state)) Observable.just(operation) else Observable.empty() },
    reducer = { state, operation -> BackStackFeatureState(operation.invoke(state.backStack)) }
) {
    sealed class Operation<C : Parcelable> {
        open fun isApplicable(state: BackStackFeatureState<C>): Boolean = true
        abstract fun invoke(backStack: List<BackStackElement<C>>): List<BackStackElement<C>>

        class Push<C : Parcelable>(val configuration: C) : Operation<C>() {
            override fun isApplicable(state: BackStackFeatureState<C>) =
                state.backStack.lastOrNull()?.configuration != configuration
            override fun invoke(backStack: List<BackStackElement<C>>) = backStack + BackStackElement(configuration)
        }

        class PushOverlay<C : Parcelable>(val configuration: C) : Operation<C>() {
            override fun isApplicable(state: BackStackFeatureState<C>) =
                state.backStack.isNotEmpty() && state.backStack.last().overlays.lastOrNull() != configuration
            override fun invoke(backStack: List<BackStackElement<C>>) =
                backStack.dropLast(1) + backStack.last().let { it.copy(overlays = it.overlays + configuration) }
        }

        class Replace<C : Parcelable>(val configuration: C) : Operation<C>() {
            override fun isApplicable(state: BackStackFeatureState<C>) =
                state.backStack.lastOrNull()?.configuration != configuration
            override fun invoke(backStack: List<BackStackElement<C>>) = backStack.dropLast(1) + BackStackElement(configuration)
        }

        class NewRoot<C : Parcelable>(val configuration: C) : Operation<C>() {
            override fun invoke(backStack: List<BackStackElement<C>>) = listOf(BackStackElement(configuration))
        }

        class Pop<C : Parcelable> : Operation<C>() {
            override fun isApplicable(state: BackStackFeatureState<C>) = state.backStack.size > 1
            override fun invoke(backStack: List<BackStackElement<C>>) = backStack.dropLast(1)
        }

        class PopOverlay<C : Parcelable> : Operation<C>() {
            override fun isApplicable(state: BackStackFeatureState<C>) = state.backStack.lastOrNull()?.overlays?.isNotEmpty() == true
            override fun invoke(backStack: List<BackStackElement<C>>) =
                backStack.dropLast(1) + backStack.last().let { it.copy(overlays = it.overlays.dropLast(1)) }
        }
    }
}
