package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import recycler.adapter.AdapterItem

/**
 * The confirm flow's first screen: the order's review (its args come from the flow's scope), whose list
 * shimmers [item] while the customer and cards load.
 */
class BaseFragmentFactory(val item: AdapterItem) : ScreenSpec("BookingConfirm", ConfirmFragmentFactory)

private object ConfirmFragmentFactory : ScreenFactory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = BookingConfirmFragment()
}
