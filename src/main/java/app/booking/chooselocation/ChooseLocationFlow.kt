/*
 * Hosts the choose-location booking flow as a fragment built on BaseFlowFragment. It obtains a
 * view model through a factory tied to this fragment's scope and serves it as the presenter. It
 * adds ChooseLocationModule to the parent's scope modules.
 */
package app.booking.chooselocation

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ScopedViewModelFactory
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow.State
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlowViewModel
import toothpick.config.Module
import ui.flow.BaseFlowFragment

class ChooseLocationFlow : BaseFlowFragment<State, Msg, Deps>() {

  /**
   * Reads and writes go through FragmentArgumentDelegate rather than a plain backing field.
   */
  var args: BookingChooseLocationFlowArgs by FragmentArgumentDelegate()

  // viewmodel
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    // The lazy delegate defers reading scope until first access; NONE skips locking, so first
    // access must happen on one thread.
    ViewModelProvider(this, ScopedViewModelFactory(scope, this))
      .get(BookingChooseLocationFlowViewModel::class.java)
  }
  /**
   * Every read returns the same lazily created view model instance.
   */
  override val presenter get() = viewModel

  // scoping
  override val scopeModules: Array<Module>
    get() = super.scopeModules + ChooseLocationModule(this)

  companion object
}
