package shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment

/** Makes the booking's processing screen. */
class ProcessingScreenFactory(private val kind: Int) : ScreenFactory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = BookingProcessingFragment()
}
