package com.privovik.squire.screens.booking_flow_v3.cart

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen

/** The order the cart shows. */
val BookingInfo.order: BookingOrderSelection get() = orderSelection

/** A completed booking can no longer be changed from the cart. */
val BookingInfo.isLocked: Boolean get() = isComplete

/** The service list folds away once the screen scrolls on to the barber selector. */
val CurrentScreen.ChooseService.isCollapsed: Boolean get() = scrollToBarberSelector

/** Everything a booking needs is chosen. */
val BookingOrderSelection.isComplete: Boolean get() = canReserve
