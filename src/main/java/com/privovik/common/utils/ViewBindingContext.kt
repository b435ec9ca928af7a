package com.privovik.common.utils

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of the binding's root view. */
fun ViewBinding.context(): Context = root.context

/** The same, read as a property: `binding.rootContext`. */
val ViewBinding.rootContext: Context
    @JvmName("rootContextOf") get() = root.context
