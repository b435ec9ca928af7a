package com.privovik.squire.screens.booking_flow_v3.choose_service.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import java.util.Currency
import kotlinx.parcelize.Parcelize

/**
 * The services screen's arguments: the shop, the services chosen before, and the barber when one
 * was chosen (any barber otherwise).
 */
sealed class BookingChooseServiceArgs : Parcelable {
    abstract val preselectedServices: List<Service>
    abstract val shop: Shop

    @Parcelize
    data class Shop(val id: String, val showPrices: Boolean, val currency: Currency) : Parcelable

    @Parcelize
    data class Barber(val id: String, val hasWaitlist: Boolean) : Parcelable

    @Parcelize
    data class AnyBarber(
        override val preselectedServices: List<Service>,
        override val shop: Shop
    ) : BookingChooseServiceArgs()

    @Parcelize
    data class SpecificBarber(
        override val preselectedServices: List<Service>,
        override val shop: Shop,
        val barber: Barber
    ) : BookingChooseServiceArgs()
}
