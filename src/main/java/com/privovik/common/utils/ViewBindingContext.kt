package com.privovik.common.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/** The context of the binding's root view. */
fun ViewBinding.context(): Context = root.context

/** The same, read as a property: `binding.rootContext`. */
val ViewBinding.rootContext: Context
    @JvmName("rootContextOf") get() = root.context

/** The same, called with the binding as argument: `getRootContext(binding)`. */
fun getRootContext(binding: ViewBinding): Context = binding.root.context

/** A string from the binding's resources, called with the binding as argument. */
fun getRootString(binding: ViewBinding, @StringRes stringId: Int): String = binding.root.resources.getString(stringId)

/** A formatted string from the binding's resources, called with the binding as argument. */
fun getFormattedRootString(binding: ViewBinding, @StringRes stringId: Int, vararg args: Any): String =
    binding.root.resources.getString(stringId, *args)
