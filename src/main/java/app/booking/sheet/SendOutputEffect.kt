/*
 * Sends one Output to the outputs in deps after waiting delayInMillis, as an effect built with the
 * main dispatcher.
 */
package app.booking.sheet

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

data class SendOutputEffect(
  val output: BookingMapLocationInfo.Output,
  val delayInMillis: Long = 0,
) : EffectSource<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Msg> {
  /**
   * The block waits first and then emits: with the default 0 it emits at once, and with 300 it
   * emits about 300 ms after the effect starts.
   */
  private val effekt = EffektBuilder(dispatcher = Dispatchers.Main)
    .idle<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Msg> { deps ->
      delay(delayInMillis)
      deps.outputs.emit(output)
    }

  override val effect: suspend CoroutineScope.(BookingMapLocationInfo.Deps) -> Flow<BookingMapLocationInfo.Msg>? get() = effekt.effect

  /**
   * Short label used instead of the default data class text.
   */
  override fun toString(): String = "SendOutput(output=$output, delayInMillis=$delayInMillis)"
}
