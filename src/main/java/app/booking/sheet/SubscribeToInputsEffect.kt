/*
 * Turns every value from the inputs flow in deps into an InputReceived event and exposes that
 * mapped flow as this effect.
 */
package app.booking.sheet

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Msg as Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect : EffectSource<Deps, Event> {
  /**
   * The builder lambda's first argument is ignored, and as an object this effect is built once and
   * shared.
   */
  private val effekt = EffektBuilder().build<Deps, Event> { _, deps ->
    deps.inputs
      .map { Event.InputReceived(it) }
  }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<Event>? get() = effekt.effect
}
