/*
 * Holds one cart input and emits it on the dependencies' cart-input shared flow when invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart

class SendCartInputEffect(private val input: BookingCart.CartInput) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.bookingCartInputs.sharedFlow.emit(input)
    }
}
