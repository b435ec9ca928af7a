package com.privovik.squire.android.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.privovik.alerts.AlertShowerFragment

/**
 * Holds the activity and the container of its alerts.
 */
internal class AlertShowerHelper(val activity: MainActivity, val container: ViewGroup) {

    /**
     * Keeps the alerts above every screen: a screen's view created after them brings their
     * container back to the front.
     */
    class AlertsLifecycleCallbacks(
        private val alertsFragment: AlertShowerFragment,
        private val container: ViewGroup
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !== alertsFragment) {
                container.bringToFront()
            }
        }
    }
}
