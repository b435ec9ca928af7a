/*
 * Keeps the alert view of an AlertShowerFragment on top of whatever is frontmost: the most
 * recently resumed bottom sheet, or the activity's alerts container when no sheet is resumed.
 * AlertsFragmentCallbacks follows fragment lifecycle events. It records resumed sheets in resume
 * order and holds the alert view while it exists. On each relevant change it moves the view to the
 * right parent. It only acts once registered with a FragmentManager that reports both the sheets
 * and the alert fragment.
 */
package app.errors3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.privovik.alerts.AlertShowerFragment
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.removeFromParent
import com.privovik.entities.R
import com.privovik.squire.android.main.MainActivity
import com.privovik.SquireHobokenHair.R.id as Ids

class AlertsHost(
    private val mainActivity: MainActivity,
    private val alertsContainer: ViewGroup
) {

    class AlertsFragmentCallbacks(
        private val alertShowerFragment: AlertShowerFragment,
        private val alertsContainer: ViewGroup
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        private var currentView: View? = null

        /**
         * Resumed sheets in resume order, and the last one hosts the alert. A sheet leaves the
         * list on pause, so a paused sheet never hosts it.
         */
        private val pendingSheets = mutableListOf<BottomSheetDialogFragment>()

        // Attaches the alert view to the topmost resumed bottom sheet, or to the activity's container.
        private fun showCurrentAlert() {
            (currentView ?: return).let {
                // Detach first, because a View can have only one parent and addView throws if it
                // is still attached elsewhere.
                it.removeFromParent<View>()

                val target = pendingSheets.lastOrNull()

                if (target == null) {
                    alertsContainer.addView(it)
                    return
                }

                val container = (target
                    .createFragmentContainer()
                    .findView(R.id.container) as FrameLayout)
                    .let {
                        // Reuses the alerts container an earlier call put in this sheet. Otherwise
                        // the elvis branch builds one, gives it the id so the next lookup finds
                        // it, and adds it full-size to the sheet's FrameLayout.
                        it.findViewById<FragmentContainerView>(Ids.alertsDialogContainer) ?: FragmentContainerView(it.context)
                            .apply {
                                id = Ids.alertsDialogContainer
                                clipChildren = false
                                it.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                            }
                    }

                // Wrap-content height keeps the alert at its own size inside the full-size
                // container.
                container.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)

            if (f is BottomSheetDialogFragment) {
                pendingSheets.add(f)
                showCurrentAlert()
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)

            if (f is BottomSheetDialogFragment) {
                // Re-showing after removal moves the alert back to the previous resumed sheet, or
                // to the activity container when none remain.
                pendingSheets.remove(f)
                showCurrentAlert()
            }
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)

            if (f is AlertShowerFragment) {
                // Takes the view from the fragment given at construction, not from f.
                currentView = alertShowerFragment.view
                showCurrentAlert()
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)

            if (f is AlertShowerFragment) {
                // Detaches the view so neither a sheet nor the container keeps a destroyed
                // fragment's view.
                currentView?.removeFromParent<View>()
                currentView = null
            }
        }

    }

}
