// Stand-in for MVICore's com.badoo.binder.Connection and `using`, written from the app's callers.
package com.badoo.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/** Feeds `from` into `to`, through the connector when there is one. */
class Connection<Out, In>(
    val from: ObservableSource<out Out>?,
    val to: Consumer<in In>,
    val connector: ((ObservableSource<out Out>) -> ObservableSource<In>)? = null,
    val name: String? = null
)

/** Maps each element with the transformer; a null result is dropped. */
infix fun <Out : Any, In : Any> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, { source ->
        Observable.wrap(source).flatMap { element ->
            transformer(element)?.let { Observable.just(it) } ?: Observable.empty()
        }
    })

