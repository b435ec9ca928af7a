/*
 * Parcelable arguments that tell the booking map to show either one given shop or all shops.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.data

import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parcelize

sealed class BookingMapArgs : Parcelable {
    @Parcelize
    data class JustOneShop(
        val shop: Shop
    ) : BookingMapArgs()

    @Parcelize
    object AllShops : BookingMapArgs()
}
