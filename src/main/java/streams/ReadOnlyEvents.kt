package streams

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Observer

/** The events of a relay, to listen to only. */
class ReadOnlyEvents<T>(private val relay: Relay<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
