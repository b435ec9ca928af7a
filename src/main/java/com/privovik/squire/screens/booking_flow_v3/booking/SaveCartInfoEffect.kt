/*
 * Saves the booking selection as a cart. It reads the current customer and builds a cart payload
 * from the booking info and that customer's id, which is null when nobody is signed in. It then
 * updates or creates the cart through the cart repository.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import androidx.activity.n_2
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import result.Result

internal class SaveCartInfoEffect(
    private val info: BookingInfo,
    private val deps: BookingFlow.Deps,
) {

    suspend operator fun invoke(): Result<*> {
        // The selection must already hold a shop; a null shop throws here, before any repository
        // call.
        val shop = info.selection.shop!!
        val customer = deps.currentCustomerRepository.currentCustomer()
        val room = n_2.a0(info, customer?.id, false)

        val isWaitingList = info.selection.isWaitingList

        // Updates the existing cart when there is one, otherwise creates a new cart
        return info.selection.cartId?.let {
            deps.cartRepository.updateCart(shop, it, room, isWaitingList)
        } ?: deps.cartRepository.createCart(
            shop, room, isWaitingList
        )
    }

}
