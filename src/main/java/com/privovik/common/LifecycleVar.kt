/*
 * Provides a property delegate whose value lives as long as the lifecycle of the current owner
 * supplied by a LiveData. The value is created by the initializer either when the owner is created
 * (unless lazy) or on the first read. It is handed to onClear whenever it is replaced or the owner
 * is destroyed. After a destroy, the next owner or read creates a fresh value.
 */
package com.privovik.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LifecycleVar<T>(
    lifecycleOwnerLiveData: LiveData<LifecycleOwner>,
    private val isLazy: Boolean,
    private val initializer: () -> T,
    private val onClear: (T) -> Unit
) : ReadWriteProperty<Any, T>, DefaultLifecycleObserver {
    private var value: T? = null
    private var initialized: Boolean = false

    var lifecycleOwner: LifecycleOwner? = null

    init {
        // Every owner the LiveData emits gets this object registered as its lifecycle observer,
        // and it becomes the owner that reads and writes check.
        lifecycleOwnerLiveData.observeForever { owner ->
            lifecycleOwner = owner
            owner?.lifecycle?.addObserver(this)
        }
    }

    /**
     * This is the eager path: it does nothing for lazy delegates or once a value was already set
     * by a read or write.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (!initialized && !isLazy) {
            initialized = true
            val initialValue = initializer()
            value?.let { onClear(it) }
            value = initialValue
        }
    }

    /**
     * Resetting initialized lets the next owner's onCreate or the next read run the initializer
     * again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        value?.let { onClear(it) }
        value = null
        initialized = false
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val lifecycle = lifecycleOwner?.lifecycle
        // Initializes on first read only while an owner is attached and not destroyed.
        if (lifecycle != null && lifecycle.currentState != DESTROYED && !initialized) {
            initialized = true
            val initialValue = initializer()
            value?.let { onClear(it) }
            value = initialValue
        }

        // If nothing was ever initialized, for example before any owner arrived, the stored null
        // is returned as T.
        @Suppress("UNCHECKED_CAST")
        return this.value as T
    }

    /**
     * Writes are dropped while the owner is destroyed but accepted when no owner is attached;
     * marking initialized stops a later read from overwriting the value.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, newValue: T) {
        val lifecycle = lifecycleOwner?.lifecycle
        if (lifecycle?.currentState == DESTROYED) {
            return
        }

        initialized = true
        value?.let { onClear(it) }
        value = newValue
    }
}
