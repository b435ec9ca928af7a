package mvu

import io.reactivex.Observable

/**
 * The store of a screen moved from an MVICore feature onto MVU (State, Msg, Deps) that still runs the feature
 * (Wish, Action, Effect, FeatureState, News): the feature's states, which the migrated fragment shows in its RIB view.
 */
interface FeatureStore<State, Msg, Deps, Wish, Action, Effect, FeatureState, News> {
    val stateStream: Observable<FeatureState>
}
