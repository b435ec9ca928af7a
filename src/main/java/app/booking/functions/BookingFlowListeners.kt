package app.booking.functions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment

/** Renders the flow again when its back stack changes, since the toolbar follows the stack. */
class BackStackListener(private val fragment: BookingFlowFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        fragment.getPresenter().liveData.value?.let { fragment.render(it) }
    }
}

/** Starts the flow's postponed enter transition once its first step is attached. */
class PostponedTransitionListener(private val fragment: BookingFlowFragment) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, child: Fragment) {
        fragment.startPostponedEnterTransition()
    }
}
