/*
 * A javax.inject Provider whose id chooses how the value comes from providerArgument. Ids 0 to 4
 * cast the argument to a known type and return the clipboard service, a DAO or a presenter, and
 * any other id invokes the argument as a function. A mismatched argument type fails with a
 * ClassCastException on get.
 */
package app.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import app.booking.chooselocation.ChooseLocationFlow
import app.booking.chooselocation2.ChooseLocationFragment
import com.privovik.squire.data.storage.SquireDatabase
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import javax.inject.Provider

class ProvisionFactory(
    private val providerArgument: Any,
    private val id: Int
) : Provider<Any> {
    /**
     * Nothing is cached, so each get repeats the lookup.
     */
    override fun get() : Any = when (id) {
        0 -> (this.providerArgument as Application).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        1 -> (this.providerArgument as SquireDatabase).dao()
        2 -> (this.providerArgument as BookingFlowFragment).getPresenter()
        3 -> (this.providerArgument as ChooseLocationFlow).presenter
        4 -> (this.providerArgument as ChooseLocationFragment).presenter
        else -> (this.providerArgument as () -> Any).invoke()
    }
}
