// Stand-in for MVICore's com.badoo.mvicore.feature.Feature, written from the app's callers.
package com.badoo.mvicore.feature

import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Takes wishes, holds a state that observers receive, and is disposed with its owner. */
interface Feature<Wish, State> : Consumer<Wish>, ObservableSource<State>, Disposable {
    val state: State
}
