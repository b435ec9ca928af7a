package com.privovik.common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * A variable that lives as long as the fragment's view: made by [initializer] on first read while
 * a view exists, handed to [onClear] and dropped when the view is destroyed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.viewLifecycleVar(
    onClear: (T & Any) -> Unit = {},
    initializer: () -> T = { null as T }
): ReadWriteProperty<Any, T> =
    LifecycleVar(viewLifecycleOwnerLiveData, isLazy = true, initializer = initializer, onClear = { onClear(it as (T & Any)) })
