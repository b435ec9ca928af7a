/*
 * A Toothpick module that binds the fragment's unlock arguments as a fixed instance in the
 * screen's scope.
 */
package barberunlock

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlockFragment
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs
import toothpick.config.Module

/** Makes the unlock screen's arguments injectable in its scope. */
class BarberUnlockModule(fragment: BookingChooseBarberUnlockFragment) : Module() {
    init {
        // toInstance keeps the object unlockArgs returns when the module is built, so a later
        // change to the fragment's arguments is not seen.
        bind(BookingChooseBarberUnlockArgs::class.java).toInstance(fragment.unlockArgs)
    }
}
