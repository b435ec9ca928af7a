package flow

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * An input stream that emits nothing and completes: what a parent hands a screen whose input it
 * does not feed.
 */
class EmptyFlow : ObservableSource<Any> {
    override fun subscribe(observer: Observer<in Any>) {
        Observable.empty<Any>().subscribe(observer)
    }
}
