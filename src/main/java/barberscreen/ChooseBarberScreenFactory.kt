package barberscreen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import booking.barber.ChooseBarberFragment
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs

/**
 * The booking's choose-barber step: the barber flow fragment with its [args]. The flow asks only
 * for [kind] 1, the flow screen.
 */
class ChooseBarberScreenFactory(
    private val args: BookingChooseBarberFlowArgs,
    private val kind: Int,
) : ScreenFactory<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment =
        ChooseBarberFragment().apply { arguments = bundleOf("chooseBarberArg" to args) }
}
