/*
 * Serves a view binding through a read-only delegate: the first read builds it with viewBinder and
 * caches it, and later reads return the cached one. An observer on the owner's lifecycle clears
 * the cache at onDestroy, so the next read builds a fresh binding.
 */
package com.privovik.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A binding made on first read and dropped when its lifecycle owner is destroyed.
 */
abstract class ViewBindingProperty<F : Any, T : ViewBinding>(
    private val viewBinder: (F) -> T
) : ReadOnlyProperty<F, T> {

    private var binding: T? = null

    abstract fun getLifecycleOwner(thisRef: Any): LifecycleOwner

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        val created = viewBinder(thisRef)
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        // An owner that is already destroyed gets its binding uncached, because no onDestroy would
        // ever come to clear it.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = created
        return created
    }
}
