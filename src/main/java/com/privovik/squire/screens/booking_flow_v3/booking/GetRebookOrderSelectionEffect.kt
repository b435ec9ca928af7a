/*
 * Builds the order selection for rebooking an earlier appointment by loading the appointment, then
 * its barber, then that barber's services, and returns it in a BootstrapRebookFlow action. Each
 * step copies one more field into the selection, so a failure at any step is logged and the
 * selection keeps only the fields gathered before it.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

class GetRebookOrderSelectionEffect {
    suspend operator fun invoke(deps: Deps): Action {
        // Starts empty and is returned even if nothing loads.
        var selection = BookingOrderSelection()
        try {
            with(deps) {
                val bookingFlowArgs = bookingFlowArgs
                // Throws IllegalArgumentException, caught below, when the flow args are not a
                // Rebook.
                require(bookingFlowArgs is BookingFlowArgs.Rebook)
                val appointmentResult = appointmentsRepository.getAppointment(bookingFlowArgs.appointmentId)
                val appointment = appointmentResult.getOrThrow()
                val shop = appointment.shop
                selection = selection.copy(shop = shop)
                // A null barber throws here, leaving the selection with only the shop.
                val barberResult = barbersRepository.getBarber(appointment.barber!!.id)
                val barber = barberResult.getOrThrow()
                selection = selection.copy(primaryBarberInfo = SelectedBarberInfo.WithBarber(barber))
                val barberServicesResult = servicesRepository.fetchBarberServices(
                    barberId = barber.id,
                    shopId = appointment.shopId,
                    currency = appointment.shop.currency,
                )
                val barberServices = barberServicesResult.getOrThrow()
                // first throws if a booked service's referenceId matches none of the barber's
                // services, so services stay unset.
                val selectedServices = appointment.services.map { bookedService ->
                    barberServices.first { it.id == bookedService.referenceId }
                }
                selection = selection.copy(services = selectedServices)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (e: Throwable) {
            AppLogger.logger.e(e, "rebook failed")
        }

        return Action.BootstrapRebookFlow(selection)
    }
}
