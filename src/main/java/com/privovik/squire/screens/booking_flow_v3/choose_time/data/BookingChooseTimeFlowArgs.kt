/*
 * Parcelable arguments for the choose-time flow: the shop, the chosen barber info, the services,
 * and whether the next available time is shown first.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingChooseTimeFlowArgs(
    val shop: Shop,
    val barberInfo: SelectedBarberInfo,
    val services: List<Service>,
    val showNextAvailableTimeAtStart: Boolean
) : Parcelable
