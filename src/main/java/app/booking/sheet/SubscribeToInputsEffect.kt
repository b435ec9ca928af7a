package app.booking.sheet

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect : EffectSource<Deps, Event> {
  /**
   * Each value from deps.inputs becomes one InputReceived event, in arrival order, for as long as
   * inputs keeps emitting.
   */
  private val effect = EffektBuilder<Deps, Event>().createEffekt { _, deps ->
    deps.inputs
      .map { Event.InputReceived(it) }
  }

  override fun action(): suspend (CoroutineScope, Deps) -> Flow<Event> = effect.action
}
