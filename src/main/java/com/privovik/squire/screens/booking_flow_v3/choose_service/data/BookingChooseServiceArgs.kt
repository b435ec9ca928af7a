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

    /** The services the screen lists before its own load answers: the ones chosen before. */
    val services: List<Service> get() = preselectedServices

    /** The args the list is read from (the shop's, or any barber's). */
    fun servicePoint(): BookingChooseServiceArgs = this

    /** Several services may be chosen together where the shop allows it. */
    fun allowMultipleChoice(): Boolean = shop.allowMultipleServices

    @Parcelize
    data class Shop(val id: String, val showPrices: Boolean, val currency: Currency, val allowMultipleServices: Boolean) : Parcelable

    @Parcelize
    data class Barber(val id: String, val hasWaitlist: Boolean, val services: List<Service> = emptyList()) : Parcelable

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
