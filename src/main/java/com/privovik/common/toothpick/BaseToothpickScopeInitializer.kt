/*
 * Abstract base for startup initializers producing a Toothpick Scope, fixed to have no
 * dependencies.
 */
package com.privovik.common.toothpick

import androidx.startup.Initializer

import toothpick.Scope

abstract class BaseToothpickScopeInitializer : Initializer<Scope> {
    final override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
