// Stand-in for MVICore's com.badoo.binder.Binder, written from the app's callers.
package com.badoo.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Holds connections. While active each connection is subscribed; stop disposes the
 * subscriptions and a later start subscribes them again.
 */
class Binder @JvmOverloads constructor(active: Boolean = true) : Disposable {

    private val connections = mutableListOf<Connection<*, *>>()
    private var subscriptions = CompositeDisposable()
    private var disposed = false
    var isActive = active
        private set

    fun <T> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(Connection(connection.first, connection.second))
    }

    fun <Out, In> bind(connection: Connection<Out, In>) {
        connections += connection
        if (isActive) subscribe(connection)
    }

    private fun <Out, In> subscribe(connection: Connection<Out, In>) {
        val from = connection.from ?: return
        val connector = connection.connector
        @Suppress("UNCHECKED_CAST")
        val source: Observable<In> = if (connector != null) Observable.wrap(connector(from))
        else Observable.wrap(from as ObservableSource<In>)
        subscriptions.add(source.subscribe { connection.to.accept(it) })
    }

    fun start() {
        if (isActive || disposed) return
        isActive = true
        connections.forEach { subscribe(it) }
    }

    fun stop() {
        isActive = false
        subscriptions.dispose()
        subscriptions = CompositeDisposable()
    }

    override fun dispose() {
        stop()
        disposed = true
        connections.clear()
    }

    override fun isDisposed(): Boolean = disposed
}
