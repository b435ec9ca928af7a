package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.Json

/**
 * Checkout books one appointment per cart item.
 */
data class CartCheckoutResponse(@Json(name = "items") val items: List<Item>) {
    data class Item(@Json(name = "appointmentId") val appointmentId: String)
}
