/*
 * Creates and updates carts for a shop through CartApi, passing each response, the shop and a flag
 * to n_2.b0 to get a Result2<CartInfo>.
 */
package com.privovik.squire.data.features.cart

import androidx.activity.n_2

import network.CartApi

import app.errors.Result2

import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.shops.Shop

import javax.inject.Inject

class CartRepository @Inject constructor(
    val api: CartApi
) {
    suspend fun createCart(
        shop: Shop,
        payload: CartRequest,
        shouldHavePayment: Boolean
    ): Result2<CartInfo> = n_2.b0(api.createCart(shop.id, payload), shop, shouldHavePayment)

    /**
     * isWaitingList goes into the same argument of n_2.b0 that createCart fills with
     * shouldHavePayment.
     */
    suspend fun updateCart(
        shop: Shop,
        existingCartId: String,
        info: CartRequest,
        isWaitingList: Boolean
    ): Result2<CartInfo> = n_2.b0(api.updateCart(shop.id, existingCartId, info), shop, isWaitingList)
}
