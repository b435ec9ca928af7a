/*
 * Hosts the booking-confirm flow as a fragment. It reads BookingConfirmArgs from the fragment
 * arguments, adds a RightGap module to the inherited scope modules, and gets its presenter from a
 * ViewModelProvider that builds the view model through the scoped factory.
 */
package app.bookingconfirm

import androidx.lifecycle.ViewModelProvider
import app.fragments.TransitionAnim
import app.viewmodel.ScopedViewModelFactory
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import toothpick.config.Module
import ui.flow.BaseFlowFragment

class BookingConfirmFragment2 : BaseFlowFragment<BookingConfirmFlow.State, BookingConfirmFlow.Msg, BookingConfirmFlow.Deps>() {

    var args: BookingConfirmArgs by FragmentArgumentDelegate<BookingConfirmArgs>()

    /**
     * Supplies no transition config: every read returns null.
     */
    override val defaultConfig: TransitionAnim?
        get() = null

    /**
     * Keeps the base class modules and appends RightGap, built with this fragment, after them.
     */
    override val scopeModules: Array<Module>
        get() = super.scopeModules + RightGap(this)


    /**
     * Built lazily on first access without synchronisation, so it must only be read from one
     * thread; ViewModelProvider keeps the instance in this fragment's ViewModelStore, so it
     * outlives configuration changes.
     */
    override val presenter: BookingConfirmFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(BookingConfirmFlowViewModel::class.java)
    }

    companion object
}
