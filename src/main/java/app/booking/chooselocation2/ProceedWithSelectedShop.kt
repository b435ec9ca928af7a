/*
 * Hands the chosen shop back to the parent listener as a LocationSelected result, after a 400 ms
 * pause inside the effect's coroutine.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import app.mvu.EffektBuilder

data class ProceedWithSelectedShop(
  val selectedShop: Shop
) : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
  private val effekt = EffektBuilder().idle<BookingChooseLocation.Deps, LocationSearchEvent> { deps ->
    delay(400)
    deps.parentListener.handle(
      LocationSearchResult.LocationSelected(selectedShop)
    )
  }

  override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>? get() = effekt.effect
}
