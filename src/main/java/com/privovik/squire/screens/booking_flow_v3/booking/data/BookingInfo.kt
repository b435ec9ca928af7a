package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the booking flow knows so far: the order, the cart's prices once the server priced it, the
 * agreements, and the contact and payment chosen on the confirmation screen.
 */
@Parcelize
data class BookingInfo(
    val orderSelection: BookingOrderSelection,
    val isComplete: Boolean = false,
    val priceInformation: PriceInformation? = null,
    val isEditing: Boolean = false,
    val agreements: BookingAgreements? = null,
    val customerInfo: CustomerInfo? = null,
    val paymentMethod: PaymentMethod? = null,
    /** A cart request for the order is under way. */
    val isCartLoading: Boolean = false,
    /** The cart sheet is expanded over the steps, which grays the toolbar's title. */
    @JvmField val grayToolbar: Boolean = false,
) : Parcelable {
    val selection: BookingOrderSelection get() = orderSelection
    val cartInfo: PriceInformation? get() = priceInformation
    val isProcessing: Boolean get() = priceInformation == null
    val isPaymentStep: Boolean get() = paymentMethod != null
}
