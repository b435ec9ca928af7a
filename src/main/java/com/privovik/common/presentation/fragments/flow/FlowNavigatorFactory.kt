package com.privovik.common.presentation.fragments.flow

import androidx.lifecycle.LifecycleOwner
import app.navigation2.AppRouter
import app.navigation2.Navigator
import app.navigation2.NavigatorHolder
import toothpick.Scope
import toothpick.config.Module

/**
 * Makes the navigator of a screen that hosts a flow: a new router bound under [qualifier], whose
 * commands reach the navigator from [navigatorProvider] while [owner] is resumed.
 */
class FlowNavigatorFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Class<out Annotation>,
    private val navigatorProvider: () -> Navigator,
    private val scopeProvider: () -> Scope
) : () -> SquireNavigator {

    override fun invoke(): SquireNavigator {
        val router = AppRouter()
        val module = object : Module() {
            init {
                bind(AppRouter::class.java).withName(qualifier).toInstance(router)
                bind(NavigatorHolder::class.java).withName(qualifier).toInstance(router.navigatorHolder)
            }
        }
        return SquireNavigatorDelegate(
            owner.lifecycle,
            { scopeProvider().getInstance(NavigatorHolder::class.java, qualifier.name) },
            navigatorProvider(),
            module
        )
    }
}
