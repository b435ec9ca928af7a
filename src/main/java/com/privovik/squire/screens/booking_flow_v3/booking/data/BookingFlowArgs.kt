package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parcelize

/** How the booking flow starts: at a chosen shop, by choosing a shop first, or again from an appointment. */
sealed class BookingFlowArgs : Parcelable {
    @Parcelize
    data class LocationSelected(val shop: Shop) : BookingFlowArgs()

    @Parcelize
    data class NoLocationSelected(val showClose: Boolean = false) : BookingFlowArgs()

    @Parcelize
    data class Rebook(val appointmentId: String) : BookingFlowArgs()
}
