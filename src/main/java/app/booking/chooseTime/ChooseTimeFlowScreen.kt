/*
 * Hosts the booking choose-time flow as a fragment. It reads its arguments through a delegate,
 * adds its own module to the inherited dependency scope, and lazily gets the flow's view model
 * from that scope to serve as presenter.
 */
package app.booking.chooseTime

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import toothpick.config.Module
import ui.flow.BaseFlowFragment

internal class ChooseTimeFlowScreen :
    BaseFlowFragment<BookingChooseTimeFlow.State, BookingChooseTimeFlow.Msg, BookingChooseTimeFlow.Deps>() {

    companion object

    /**
     * Backed by the fragment's arguments through the delegate rather than a plain field.
     */
    var chooseTimeArgs: BookingChooseTimeFlowArgs by FragmentArgumentDelegate()

    /**
     * Rebuilt on every read: the inherited modules plus one built from this fragment, so the scope
     * can also supply what that module binds.
     */
    override val scopeModules: Array<Module>
        get() = super.scopeModules + ChooseTimeModule(this)

    /**
     * Created on first access without synchronization; ViewModelProvider gives back the same
     * instance for this fragment on later lookups.
     */
    override val presenter: StateViewModel<BookingChooseTimeFlow.State, BookingChooseTimeFlow.Msg, BookingChooseTimeFlow.Deps>
        by lazy(LazyThreadSafetyMode.NONE) {
            // View model bound to this fragment, created through the fragment's scope
            ViewModelProvider(this, ScopedViewModelFactory(scope, this))
                .get(BookingChooseTimeFlowViewModel::class.java)
        }

}
