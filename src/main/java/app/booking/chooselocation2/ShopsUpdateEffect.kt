/*
 * Turns each value of the shared chooseLocationShops state into an OnShopsChanged event, so the
 * states that LoadShops writes there come back as events from this effect's flow.
 */
package app.booking.chooselocation2

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mvu.EffectSource
import app.mvu.EffektBuilder

object ShopsUpdateEffect : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
  /**
   * Unlike the idle effects, this lambda returns a flow: the mapped stream of shop states.
   */
  private val effekt = EffektBuilder().createEffekt<BookingChooseLocation.Deps, LocationSearchEvent> { deps ->
    deps.chooseLocationShops.map(LocationSearchEvent::OnShopsChanged)
  }

  override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>? get() = effekt.effect
}
