package com.privovik.common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * A property that lives as long as the fragment's view: set it while the view exists; when the
 * view is destroyed, [onClear] gets the value. Reading it before it is set throws.
 */
fun <T> Fragment.lifecycleVar(onClear: (T) -> Unit): ReadWriteProperty<Any, T> =
    LifecycleVar(viewLifecycleOwnerLiveData, true, { throw IllegalStateException("Read before it was set") }, onClear)
