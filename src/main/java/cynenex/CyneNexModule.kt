package cynenex

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import toothpick.config.Module

/** Makes the unlock screen's arguments injectable in its scope. */
class CyneNexModule(fragment: BookingChooseCyneNexFragment) : Module() {
    init {
        bind(BookingChooseCyneNexArgs::class.java).toInstance(fragment.unlockArgs)
    }
}
