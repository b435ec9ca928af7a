package app.booking.chooseservice

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import app.errors.Lce
import app.errors.Result2
import com.privovik.squire.data.features.services.Service
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object LoadServicesEffect : EffectSource<BookingChooseService.Dependencies, ChooseServiceAction> {

    private val flow = EffektBuilder().createEffekt<
        BookingChooseService.Dependencies, ChooseServiceAction
    > {
        // The args variant picks the request. Any barber fetches all of the shop's services. A
        // specific barber fetches that barber's services within the shop. Both use the shop's
        // currency and wrap the result in ServicesLoaded.
        flow<Lce<List<Service>>> {
            emit(Lce(null, null, true))
            val result = when (val args = it.args) {
            is BookingChooseServiceArgs.AnyBarber -> {
                it.servicesRepository.fetchShopServices(
                    shopId = args.shop.id,
                    currency = it.args.shop.currency
                )
            }
            is BookingChooseServiceArgs.SpecificBarber -> {
                it.servicesRepository.fetchBarberServices(
                    barberId = args.barber.id,
                    shopId = args.shop.id,
                    currency = it.args.shop.currency
                )
            }
            }
            emit(when (result) {
                is Result2.Success -> Lce.success(result.value)
                is Result2.Failure -> Lce.error(result.error)
            })
        }.map(ChooseServiceAction::ServicesLoaded)
    }

    override val effect get() = flow.effect
}
