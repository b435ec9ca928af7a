/*
 * Relays overlay state changes to the cart as input events, holding back a switch to no overlay
 * for 300 ms while any other overlay state passes through at once.
 */
package app.booking.cart

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import bookingstate.BookingOverlayState as OverlayShowing
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartEvent
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartInput
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Deps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

object SubscribeToOverlayShowingEffect :
    EffectSource<Deps, CartEvent> {
    private val effekt = EffektBuilder()
        .createEffekt<Deps, CartEvent> { deps ->
            deps.overlayShowingInput
                .debounce {
                    when (it) {
                        OverlayShowing.NoOverlay -> 300.toLong()
                        else -> 0.toLong()
                    }
                }
                .map {
                    CartEvent.InputReceived(
                        CartInput.OverlayShowingUpdated(it)
                    )
                }
        }
    override val effect: suspend CoroutineScope.(Deps) -> Flow<CartEvent>? get() = effekt.effect
}
