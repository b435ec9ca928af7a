/*
 * Wraps one Shop so it can be passed to the barber selection screen as a Parcelable argument.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data

import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingChooseBarberSelectionArgs(
    val shop: Shop,
): Parcelable
