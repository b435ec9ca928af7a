package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.data.features.cart.CartInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.errors.Result2

/** Emits the start of the update, runs [updateBlock] and emits its result for [selection]. */
fun performCartInfoUpdate(
  selection: BookingOrderSelection,
  updateBlock: suspend () -> Result2<CartInfo>
): Flow<BookingFlow.Action> = flow {
  // Started goes out before the block runs, and both actions carry the same selection so the
  // result can be matched to it.
  emit(BookingFlow.Action.CartInfoUpdateStarted(selection))
  
  val result = updateBlock()
  emit(BookingFlow.Action.CartInfoUpdated(selection, result))
}
