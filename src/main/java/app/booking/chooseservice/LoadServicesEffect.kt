package app.booking.chooseservice

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import kotlinx.coroutines.flow.map

object LoadServicesEffect : EffectSource<BookingChooseService.Dependencies, ChooseServiceAction> {

    private val flow = EffektBuilder<
        BookingChooseService.Dependencies, ChooseServiceAction
    >().createEffekt {
        // The args variant picks the request. Any barber fetches all of the shop's services. A
        // specific barber fetches that barber's services within the shop. Both use the shop's
        // currency and wrap the result in ServicesLoaded.
        when (val args = it.args) {
            is BookingChooseServiceArgs.AnyBarber -> {
                it.servicesRepository.fetchShopServices(
                    shopId = args.shop.id,
                    currency = it.args.shop.currency
                ).map(ChooseServiceAction::ServicesLoaded)
            }
            is BookingChooseServiceArgs.SpecificBarber -> {
                it.servicesRepository.fetchBarberServices(
                    barberId = args.barber.id,
                    shopId = args.shop.id,
                    currency = it.args.shop.currency
                ).map(ChooseServiceAction::ServicesLoaded)
            }
        }
    }

    override fun getEffect() = flow.effect
}
