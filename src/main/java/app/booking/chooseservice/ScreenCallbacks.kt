/*
 * Five stateless selectors each map the screen's Dependencies to one of two flows. The progress
 * and title selectors both return toolbarInputs, and the show, scroll and reset selectors all
 * return currentScreenInput. Each is an object, so there is one shared instance, and every call
 * reads the field again and follows what the Dependencies hold at that moment.
 */
package app.booking.chooseservice

import bookingstate.ScreenStateFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService

/** The flows the choose-service effects write to, read from the screen's dependencies. */
object UpdateProgressCallback : (BookingChooseService.Dependencies) -> BookingFlow.ActionFlow {
    override fun invoke(deps: BookingChooseService.Dependencies) = deps.toolbarInputs
}

object UpdateTitleCallback : (BookingChooseService.Dependencies) -> BookingFlow.ActionFlow {
    override fun invoke(deps: BookingChooseService.Dependencies) = deps.toolbarInputs
}

object ShowScreenCallback : (BookingChooseService.Dependencies) -> ScreenStateFlow {
    override fun invoke(deps: BookingChooseService.Dependencies) = deps.currentScreenInput
}

object ScrollToBarberSelectorCallback : (BookingChooseService.Dependencies) -> ScreenStateFlow {
    override fun invoke(deps: BookingChooseService.Dependencies) = deps.currentScreenInput
}

object ResetScreenCallback : (BookingChooseService.Dependencies) -> ScreenStateFlow {
    override fun invoke(deps: BookingChooseService.Dependencies) = deps.currentScreenInput
}
