package reactive

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.ReplaySubject

/**
 * A stream of results that keeps what was emitted, so a subscriber that comes after the result
 * still gets it.
 */
class EventSubject<T : Any> : Observable<T>() {
    private val subject = ReplaySubject.create<T>()

    fun emit(value: T) = subject.onNext(value)

    fun onComplete() = subject.onComplete()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
