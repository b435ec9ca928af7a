package com.privovik.common.presentation.fragments.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that lives as long as the fragment's view: when the view is destroyed,
 * [onClear] gets the value held (if any) and the property goes back to [initializer]'s value, or
 * null without one.
 */
fun <T : Any> viewLifecycleVar(
    fragment: Fragment,
    onClear: ((T) -> Unit)? = null,
    initializer: (() -> T?)? = null,
): ReadWriteProperty<Any?, T?> = ViewLifecycleVar(fragment, onClear, initializer)

private class ViewLifecycleVar<T : Any>(
    fragment: Fragment,
    private val onClear: ((T) -> Unit)?,
    private val initializer: (() -> T?)?,
) : ReadWriteProperty<Any?, T?> {

    private var value: T? = initializer?.invoke()

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    val old = value
                    value = initializer?.invoke()
                    if (old != null) onClear?.invoke(old)
                }
            })
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
