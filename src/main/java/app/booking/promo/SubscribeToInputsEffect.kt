/*
 * Subscribes to deps.inputs and turns every value into Msg.InputReceived, returning the mapped
 * flow itself, so messages keep coming for as long as the inputs emit.
 */
package app.booking.promo

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.Deps
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscribeToInputsEffect: EffectSource<Deps, Msg> {

  val holder: EffectHolder<Deps, Msg> = EffektBuilder().createEffekt<Deps, Msg> { deps ->
    deps.inputs.map { Msg.InputReceived(it) }
  }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
    get() = holder.effect

  companion object {

    /**
     * The companion is not an EffectSource, so callers use this shared instance.
     */
    val instance = SubscribeToInputsEffect()

  }

}
