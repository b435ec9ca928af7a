/*
 * Forwards each value from the deps' inputs flow to the cart as an input-received event.
 */
package app.booking.cart

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartEvent
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect :
    EffectSource<Deps, CartEvent> {
    private val effekt = EffektBuilder()
        .createEffekt<Deps, CartEvent> { deps ->
            deps.inputs.map {
                // Each element is already a cart input, so it is passed through without an extra
                // wrapper such as a screen or overlay update.
                CartEvent.InputReceived(
                    it
                )
            }
        }
    override val effect: suspend CoroutineScope.(Deps) -> Flow<CartEvent>? get() = effekt.effect
}
