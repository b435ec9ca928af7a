/*
 * Dismissing this environment switcher restarts the app, using the AppRestarter taken from the
 * fragment's dependency scope.
 */
package com.privovik.squire.screens.environment_switcher

import com.privovik.splash.environment_switcher.EnvironmentSwitcherFragment
import com.privovik.squire.utils.AppRestarter

class FlagshipEnvironmentSwitcherFragment : EnvironmentSwitcherFragment() {
    override fun onDismissed() {
        scope.getInstance(AppRestarter::class.java).restart()
    }

    companion object
}
