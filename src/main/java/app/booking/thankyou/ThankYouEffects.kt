/*
 * Turns each value arriving on the screen's inputs flow into a HandleInput message, so outside
 * inputs enter the update loop as messages.
 */
package app.booking.thankyou

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou.Deps
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal object ThankYouEffects : EffectSource<Deps, Msg> {
  /**
   * The map is lazy: no input is read until the returned flow is collected.
   */
  val holder = EffektBuilder().flow<Deps, Msg> { deps ->
    deps.inputs
      .map { Msg.HandleInput(it) }
  }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
    get() = holder.effect
}
