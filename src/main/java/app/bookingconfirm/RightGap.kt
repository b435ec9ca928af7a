package app.bookingconfirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import toothpick.config.Module

/** The confirm flow's scope: its args, for the screens of the flow. */
class RightGap(fragment: BookingConfirmFragment2) : Module() {
    init {
        bind(BookingConfirmArgs::class.java).toInstance(fragment.args)
    }
}
