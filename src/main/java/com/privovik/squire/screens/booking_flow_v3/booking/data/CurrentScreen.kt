package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The step of the booking flow on screen, as the steps report it to the flow and its cart sheet. */
sealed class CurrentScreen : Parcelable {
    @Parcelize
    object ChooseLocation : CurrentScreen()

    @Parcelize
    object ChooseBarber : CurrentScreen()

    @Parcelize
    data class ChooseService(val scrollToBarberSelector: Boolean = false) : CurrentScreen()

    @Parcelize
    object ChooseTime : CurrentScreen()
}
