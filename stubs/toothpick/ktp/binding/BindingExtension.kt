// Stand-in for toothpick-ktp's toothpick.ktp.binding (module { }, bind<T>()), handing on to toothpick-runtime; written from the app's callers.
package toothpick.ktp.binding

import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T> Module.bind(): Binding<T>.CanBeNamed = bind(T::class.java)
