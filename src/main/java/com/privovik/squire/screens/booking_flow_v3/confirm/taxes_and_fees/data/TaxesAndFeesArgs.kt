/*
 * Wraps a booking's price information in a Parcelable, so it can be written into a Bundle and read
 * back.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxesAndFeesArgs(
    val priceInformation: PriceInformation
) : Parcelable
