package com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import kotlinx.parcelize.Parcelize

/**
 * The time selection screen's arguments, as the choose-time flow passes them on: the shop, the
 * barber, the services, and whether the first available time is selected at the start.
 */
@Parcelize
data class BookingChooseTimeSelectionArgs(
    val shop: Shop,
    val barberInfo: SelectedBarberInfo,
    val services: List<Service>,
    val showNextAvailableTimeAtStart: Boolean
) : Parcelable
