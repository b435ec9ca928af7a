package com.privovik.squire.screens.booking_flow_v3.confirm.main.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import kotlinx.parcelize.Parcelize

/** The booking as chosen so far, handed to the confirmation screen. */
@Parcelize
data class BookingConfirmArgs(val info: BookingInfo) : Parcelable {
    /** The booking as the screen's reducer reads it. */
    val bookingArgs: BookingInfo get() = info
}
