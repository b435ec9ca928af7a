package com.privovik.common.presentation.fragments.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation2.AppRouter
import app.navigation2.Navigator
import app.navigation2.NavigatorHolder
import com.privovik.common.presentation.fragments.EffektFragment
import kotlin.properties.ReadOnlyProperty
import toothpick.config.Module

/**
 * A navigator of a flow screen made on first use and kept with the screen: a router bound under
 * [qualifier] in the screen's scope, executed by the navigator from [navigatorProvider] while the
 * screen is resumed.
 */
fun <F> F.lifecycleVar(
    navigatorProvider: () -> Navigator,
    qualifier: Class<out Annotation>,
): ReadOnlyProperty<F, SquireNavigator?> where F : FlowFragment<*, *, *> {
    var navigator: SquireNavigator? = null
    return ReadOnlyProperty { fragment, _ ->
        navigator ?: FlowNavigatorFactory(fragment, qualifier, navigatorProvider) { fragment.getScope() }
            .invoke().also { navigator = it }
    }
}

/**
 * The flow navigator of [fragment], made on first read and dropped when the fragment is destroyed:
 * a new router (bound under [qualifier], or unnamed when it is null) whose commands reach the
 * navigator from [navigatorProvider] while the fragment is resumed.
 */
fun lifecycleVar(
    fragment: EffektFragment<*, *, *>,
    navigatorProvider: () -> Navigator,
    qualifier: Class<out Annotation>?
): ReadOnlyProperty<Any?, SquireNavigator?> {
    var value: SquireNavigator? = null
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }
    })
    return ReadOnlyProperty { _, _ ->
        value ?: run {
            val router = AppRouter()
            val module = object : Module() {
                init {
                    if (qualifier != null) {
                        bind(AppRouter::class.java).withName(qualifier).toInstance(router)
                        bind(NavigatorHolder::class.java).withName(qualifier).toInstance(router.navigatorHolder)
                    } else {
                        bind(AppRouter::class.java).toInstance(router)
                        bind(NavigatorHolder::class.java).toInstance(router.navigatorHolder)
                    }
                }
            }
            SquireNavigatorDelegate(
                fragment.lifecycle,
                { fragment.scope.getInstance(NavigatorHolder::class.java, qualifier?.name) },
                navigatorProvider(),
                module
            ).also { value = it }
        }
    }
}
