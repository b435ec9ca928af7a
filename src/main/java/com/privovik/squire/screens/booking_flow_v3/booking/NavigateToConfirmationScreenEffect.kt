/*
 * Opens the booking confirmation screen for the given BookingInfo on the overlay router,
 * bracketing the navigation with processing updates sent to the booking cart.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import com.google.gson.internal.o
import app.fragments2.BookingConfirmFragmentFactory
import navigation.BaseFragmentFactory

class NavigateToConfirmationScreenEffect(
    private val info: BookingInfo,
) {
    suspend operator fun invoke(deps: Deps) {
        with(deps) {
            // Marks the cart as processing before navigation; the matching false update is sent
            // only if every later step returns normally.
            bookingCartInputs.sharedFlow.emit(
                BookingCart.Input.ParentProcessingUpdated(isProcessing = true)
            )

            o(1000L) // wait 1000 ms

            // The confirmation fragment receives the booking info through BookingConfirmArgs.
            overlayRouter.forward(
                BaseFragmentFactory(factory = BookingConfirmFragmentFactory(BookingConfirmArgs(info = info))),
                false,
            )
            o(300L) // wait 300 ms

            // Clears the cart's processing state once navigation has been requested.
            bookingCartInputs.sharedFlow.emit(
                BookingCart.Input.ParentProcessingUpdated(isProcessing = false)
            )
        }
    }
}
