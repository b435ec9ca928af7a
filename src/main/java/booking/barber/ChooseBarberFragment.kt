/*
 * Hosts the choose-barber booking flow inside a fragment. The flow's presenter is a
 * BookingChooseBarberFlowViewModel obtained through ViewModelProvider with a
 * ScopedViewModelFactory built on this fragment's scope. The scope is configured with the base
 * fragment's modules plus a ChooseBarberModule tied to this fragment.
 */
package booking.barber

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlowViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import toothpick.config.Module
import ui.flow.BaseFlowFragment

class ChooseBarberFragment :
    BaseFlowFragment<BookingChooseBarberFlow.State, BookingChooseBarberFlow.Msg, BookingChooseBarberFlow.Deps>() {

    /**
     * Read from the fragment's arguments through FragmentArgumentDelegate.
     */
    val chooseBarberArg: BookingChooseBarberFlowArgs by FragmentArgumentDelegate()

    override val presenter: StateViewModel<BookingChooseBarberFlow.State, BookingChooseBarberFlow.Msg, BookingChooseBarberFlow.Deps>
        get() = viewModel21

    /**
     * Created on first access and without locking. The scope must be ready before presenter is
     * first read, because the factory takes it at that moment.
     */
    private val viewModel21: BookingChooseBarberFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(scope, this)
        ).get(BookingChooseBarberFlowViewModel::class.java)
    }

    /**
     * Adds ChooseBarberModule to the inherited modules instead of replacing them.
     */
    override val scopeModules: Array<Module> get() = super.scopeModules + ChooseBarberModule(this)

    companion object
}
