// Stand-in for MVICore's com.badoo.mvicore.feature.ActorReducerFeature, written from the app's callers.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A wish goes to the actor, each effect it emits goes through the reducer into the new state,
 * and the news publisher may turn (wish, effect, new state) into news. The bootstrapper's wishes
 * are accepted as soon as the feature is made.
 */
open class ActorReducerFeature<Wish : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Wish>)? = null,
    private val actor: (State, Wish) -> ObservableSource<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val newsPublisher: ((Wish, Effect, State) -> News?)? = null
) : Feature<Wish, State> {

    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val newsSubject = PublishSubject.create<News>()
    private val disposables = CompositeDisposable()

    @JvmField
    val news: ObservableSource<News> = newsSubject

    override val state: State
        get() = stateSubject.value!!

    init {
        if (bootstrapper != null) {
            disposables.add(Observable.wrap(bootstrapper()).subscribe { accept(it) })
        }
    }

    override fun accept(wish: Wish) {
        disposables.add(Observable.wrap(actor(state, wish)).subscribe { effect -> onEffect(wish, effect) })
    }

    private fun onEffect(wish: Wish, effect: Effect) {
        val newState = synchronized(this) {
            reducer(state, effect).also { stateSubject.onNext(it) }
        }
        newsPublisher?.invoke(wish, effect, newState)?.let { newsSubject.onNext(it) }
    }

    override fun subscribe(observer: Observer<in State>) {
        stateSubject.subscribe(observer)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
