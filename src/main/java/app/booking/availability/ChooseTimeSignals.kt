package app.booking.availability

import app.alerts.ErrorMessageMapper
import app.mvu.EffectSource
import app.navigation2.AppRouter
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.common.logging.TimberException
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** Where the time selection screen shows an error: its alert stream, with the server's messages. */
open class ChooseTimeErrorSignal : (Deps) -> Pair<AlertShower.EventStream, ErrorMessageMapper> {
    override fun invoke(deps: Deps): Pair<AlertShower.EventStream, ErrorMessageMapper> =
        deps.alertShowerInputs to deps.errorDelegate
}

object DaysLoadInitialErrorSignal : ChooseTimeErrorSignal()
object DaysLoadErrorSignal : ChooseTimeErrorSignal()
object NextAvailableErrorSignal : ChooseTimeErrorSignal()
object BarberAvailabilityErrorSignal : ChooseTimeErrorSignal()
object DayAvailabilityErrorSignal : ChooseTimeErrorSignal()

/** Where the time selection screen shows a notice. */
open class ChooseTimeAlertSignal : (Deps) -> AlertShower.EventStream {
    override fun invoke(deps: Deps): AlertShower.EventStream = deps.alertShowerInputs
}

object NoAlternativeForBarberSignal : ChooseTimeAlertSignal()
object NoSlotsSignal : ChooseTimeAlertSignal()
object NoSlotsDaySignal : ChooseTimeAlertSignal()
object NoNextTimeSignal : ChooseTimeAlertSignal()
object LocalDateSignal : ChooseTimeAlertSignal()

/** Where the screen reports that it is the current step of the booking flow. */
object ChooseTimeScreenSignal : (Deps) -> ScreenStateFlow {
    override fun invoke(deps: Deps): ScreenStateFlow = deps.currentScreenInput
}

/** The router the barber's info sheet opens on: the booking flow's overlay. */
object InstagramNavigationSignal : (Deps) -> AppRouter {
    override fun invoke(deps: Deps): AppRouter = deps.overlayRouter
}

/** Starts the screen: Init first, then every input the parent sends. */
object StartupEffect : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = { deps -> merge(flowOf(Msg.Init), deps.inputs.map { Msg.Input(it) }) }
}

/** Logged when the order's shop, barber and services have no time to offer. */
class NoAvailableTimesReport(shop: Shop, barberInfo: SelectedBarberInfo, services: List<Service>) :
    TimberException("No available times: shop ${shop.id}, barber ${barberInfo.barberId}, services ${services.map { it.id }}")
