/*
 * Turns every value from the deps' current-screen input flow into a cart input event, wrapping it
 * as a current-screen update so screen changes reach the cart the same way as other inputs.
 */
package app.booking.cart

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartEvent
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartInput
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToCurrentScreenInputEffect :
    EffectSource<Deps, CartEvent> {
    private val effekt = EffektBuilder()
        .createEffekt<Deps, CartEvent> { deps ->
            deps.currentScreenInput.map {
                CartEvent.InputReceived(
                    CartInput.CurrentScreenUpdated(it)
                )
            }
        }
    /**
     * Exposes the built effect's function unchanged; when run with the deps it returns the mapped
     * flow.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<CartEvent>? get() = effekt.effect
}
