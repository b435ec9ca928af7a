/*
 * Supplies one startup effect for location search. It reads the first location filter from the
 * shops repository and emits a single event. A present filter yields SetLocationFilterAndLoadShops
 * carrying that filter, and a null result yields Retry. The flow then completes.
 */
package app.booking.chooselocation2

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

object ChooseLocationEffects : EffectSource<Deps, LocationSearchEvent> {

  /**
   * Delegates to the effect built below.
   */
  override val effect: suspend CoroutineScope.(Deps) -> Flow<LocationSearchEvent>?
    get() = effects.effect

  private val effects = EffektBuilder().createEffekt<Deps, LocationSearchEvent> { deps ->
    flow<LocationSearchEvent> {
      val event = deps
        .shopsRepository
        .observeLocationFilter()
        .toObservable()
        .asFlow()
        .first()
        ?.run { LocationSearchEvent.SetLocationFilterAndLoadShops(this) }
        ?: LocationSearchEvent.Retry
      emit(event)
    }
  }

}
