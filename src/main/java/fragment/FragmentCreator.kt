/*
 * Builds a fragment from stored inputs based on an integer type. Type 0 calls the stored lambda
 * with the stored arguments. Any other value builds a BookingFlowFragment from a toothpick Scope
 * and BookingFlowArgs.
 */
package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import toothpick.Scope
import app.screens.ScreenFactory

class FragmentCreator(
    private val contentProvider: Any?,
    private val fragmentType: Int,
    private val arguments: Any?,
) : ScreenFactory<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment {
        return when (fragmentType) {
            0 -> {
                // The cast is unchecked, so a lambda with the wrong parameter type fails only when
                // it is invoked.
                @Suppress("UNCHECKED_CAST")
                val contentProvider = contentProvider as (arguments: Any?) -> Fragment
                contentProvider.invoke(arguments)
            }
            else -> {
                // Throws ClassCastException when the provider is not a Scope or the arguments are
                // not BookingFlowArgs.
                val contentProvider = contentProvider as Scope
                val args = arguments as BookingFlowArgs
                val fragment = BookingFlowFragment()
                // The scope's name must itself be a String, or this cast throws.
                fragment.parentRibScopeName = contentProvider.name as String
                fragment.bookingFlowArgs = args
                fragment
            }
        }

    }
}
