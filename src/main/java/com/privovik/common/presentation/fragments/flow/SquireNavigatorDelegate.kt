/*
 * Adapts a navigator for a flow screen, binding it to a holder only while the given lifecycle is
 * resumed. execute forwards commands straight to the navigator, bound or not. On resume
 * attachNavigator fetches a holder from the provider and binds once; on pause that holder is
 * unbound and forgotten, so the next resume fetches a new one.
 */
package com.privovik.common.presentation.fragments.flow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.navigation2.Command
import app.navigation2.Navigator
import app.navigation2.NavigatorHolder
import toothpick.config.Module
import ui.flow.FlowNavigator

class SquireNavigatorDelegate(
    private val lifecycle: Lifecycle,
    private val navigatorHolderProvider: () -> NavigatorHolder,
    private val navigator: Navigator,
    private val module: Module
) : FlowNavigator {

    /**
     * Declared before the init block so it is initialized when addObserver runs.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            navigatorHolder?.unbind()
            navigatorHolder = null
            // Resetting the flag lets the next attachNavigator bind again.
            navigatorAttached = false
        }

        override fun onResume(owner: LifecycleOwner) {
            attachNavigator()
        }
    }

    private var navigatorHolder: NavigatorHolder? = null
    private var navigatorAttached: Boolean = false

    override fun getModule(): Module {
        return module
    }

    /**
     * An observer added to an already resumed lifecycle receives onResume immediately, so binding
     * can happen during construction.
     */
    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun execute(commands: Array<Command>) {
        navigator.execute(commands)
    }

    override fun attachNavigator() {
        // The guard keeps repeated resumes or direct calls from binding twice.
        if (!navigatorAttached) {
            navigatorHolder = navigatorHolderProvider().apply { bind(navigator) }
            navigatorAttached = true
        }
    }
}
