/*
 * Forwards every value from the inputs flow as a LocationSearchEvent.Input, wrapping each one
 * without filtering or reordering.
 */
package app.booking.chooselocation2

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mvu.EffectSource
import app.mvu.EffektBuilder

object SubscribeToInputsEffect : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
  /**
   * Same shape as ShopsUpdateEffect: the lambda returns the mapped flow instead of doing work
   * once.
   */
  private val effekt = EffektBuilder().createEffekt<BookingChooseLocation.Deps, LocationSearchEvent> { deps ->
    deps.inputs.map(LocationSearchEvent::Input)
  }

  override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>? get() = effekt.effect
}
