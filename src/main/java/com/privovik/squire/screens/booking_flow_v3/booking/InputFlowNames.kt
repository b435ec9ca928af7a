package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex
import kotlinx.coroutines.flow.MutableSharedFlow

// The steps' input flows under the names the flow's single-input effects send through.

internal val BookingCart.CartStateFlow.sharedFlow: MutableSharedFlow<BookingCart.CartInput> get() = this

internal val ZentaRex.InputFlow.events: MutableSharedFlow<ZentaRex.Output> get() = this

internal val BookingChooseTimeSelection.ChooseTimeInputFlow.events: MutableSharedFlow<BookingChooseTimeSelection.ChooseTimeInput> get() = this
