package app.booking.functions

import android.view.View
import app.bookingconfirm.BookingConfirmFragment2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment

/**
 * Renders the flow again when its back stack changes, since the toolbar follows the stack. A sheet step (the confirm
 * flow, thank you) takes the whole screen, over the flow's header and cart (the overlays stay above it); a page, and
 * the agreement prompts' sheet over it, lie under the header.
 */
class BackStackListener(private val fragment: BookingFlowFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        fragment.getPresenter().liveData.value?.let { fragment.render(it) }
        val view = fragment.view ?: return
        val top = fragment.childFragmentManager.findFragmentById(R.id.container)
        val sheet = top is BottomSheetFragment<*, *, *> || top is BookingConfirmFragment2 // the confirm flow opens in its sheet
        val container = view.findViewById<View>(R.id.container)
        val prompt = top is BookingDorteRaFragment // the agreement prompts: a sheet over the time page, which stays under the header
        (container.layoutParams as CoordinatorLayout.LayoutParams).behavior = if (sheet && !prompt) null else AppBarLayout.ScrollingViewBehavior()
        container.translationZ = if (sheet) 16 * view.resources.displayMetrics.density else 0f
        // raised over the cart with the prompts, the time page behind them is opaque (its grid lay over the cart's header)
        if (prompt) container.setBackgroundColor(MaterialColors.getColor(view, android.R.attr.colorBackground)) else container.background = null
        view.findViewById<View>(R.id.overlayContainer).translationZ = container.translationZ
        container.requestLayout()
    }
}

/** Starts the flow's postponed enter transition once its first step is attached. */
class PostponedTransitionListener(private val fragment: BookingFlowFragment) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, child: Fragment) {
        fragment.startPostponedEnterTransition()
    }
}
