package app.booking.sheet

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Sends one output to the host through deps.outputs, optionally after a pause; toString names it
 * SendOutput for logs.
 */
data class SendOutputEffect(
  val output: BookingMapLocationInfo.Output,
  val delayInMillis: Long = 0,
) : EffectSource<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Event> {
  /**
   * Runs on the main dispatcher; the default delayInMillis of 0 sends the output right away.
   */
  private val effect = EffektBuilder<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Event>(dispatcher = Dispatchers.Main)
    .idle { _, deps ->
      delay(delayInMillis)
      deps.outputs.channel.emit(output)
    }

  override fun action(): suspend (CoroutineScope, BookingMapLocationInfo.Deps) -> Flow<BookingMapLocationInfo.Event> = effect.action

  override fun toString(): String = "SendOutput(output=$output, delayInMillis=$delayInMillis)"
}
