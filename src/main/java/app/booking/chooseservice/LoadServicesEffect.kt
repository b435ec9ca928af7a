/*
 * Loads the services a booking can offer, as an effect. It picks the shop-wide or the
 * barber-specific fetch from the screen's args and runs it inside a flow of Lce states. Each
 * emitted state then becomes a ServicesLoaded action. Being an object, this one effect is shared
 * by every screen that uses it.
 */
package app.booking.chooseservice

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import app.errors.Lce
import app.services.BarberServicesFetch
import app.services.ShopServicesFetch
import com.privovik.squire.data.features.services.Service
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object LoadServicesEffect : EffectSource<BookingChooseService.Dependencies, ChooseServiceAction> {

    private val flow = EffektBuilder().createEffekt<
        BookingChooseService.Dependencies, ChooseServiceAction
    > {
        // The fetch is invoked with this flow collector, so every Lce it emits reaches the map
        // below in order.
        flow<Lce<List<Service>>> {
            // Each fetch emits the services cached for the shop (and barber) first, then the
            // server's, and saves those for the next opening.
            when (val args = it.args) {
            is BookingChooseServiceArgs.AnyBarber -> {
                // With any barber, only the shop id and currency select the services.
                ShopServicesFetch(it.servicesRepository, args.shop.id, it.args.shop.currency)(this)
            }
            is BookingChooseServiceArgs.SpecificBarber -> {
                BarberServicesFetch(it.servicesRepository, args.shop.id, args.barber.id, it.args.shop.currency)(this)
            }
            }
        }.map(ChooseServiceAction::ServicesLoaded)
    }

    override val effect get() = flow.effect
}
