package barberunlock

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlockFragment

/** End of the unlock button's animation: a collapsed button is hidden. */
class OversizedStateEvent(private val button: View, private val isExpanded: Boolean) : Runnable {
    override fun run() {
        if (!isExpanded) button.visibility = View.GONE
    }
}

/** Run when the unlocked sheet has been dismissed: the screen continues, reporting the barber. */
class UnlockDismissAction(private val fragment: BookingChooseBarberUnlockFragment) : () -> Unit {
    override fun invoke() {
        fragment.dispatch(BookingChooseBarberUnlock.Msg.OnContinue)
    }
}
