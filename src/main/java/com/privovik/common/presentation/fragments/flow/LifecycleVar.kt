package com.privovik.common.presentation.fragments.flow

import androidx.fragment.app.Fragment
import app.navigation2.Navigator
import kotlin.properties.ReadOnlyProperty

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
