/*
 * Books an appointment or joins a waiting list using the collected booking info, and sends
 * analytics events along the way. book first tracks a confirm event and requires a shop and a cart
 * id. It then updates the cart and takes one of two paths: adding to the waiting list through
 * handleWaitlist, or checking out and loading the first item's appointment. Both success paths
 * call updateConsent, which only logs its own failures. Any exception except cancellation is
 * logged, tracked as a failure event and returned as a Failure result instead of being thrown.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import androidx.activity.n_2
import app.booking.waitlist.WaitingListRequestMapper
import app.compat.InteropUtils
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.android.app.get
import com.privovik.squire.android.app.logEvent
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action.AppointmentResult
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.CannotRetrieveApptAfterBookingException
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Effects
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection.SelectedTimeInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod.PayInPerson
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import timber.log.Timber
import ue.AnalyticsService
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state; book is the only public method and is the one that calls the two private
 * helpers.
 */
object BookAppointmentAction {
    suspend fun book(deps: BookingFlow.Deps, info: BookingInfo): BookingFlow.Action.AppointmentResult {
        // Read before the try block so that the catch block can pick the failure event from the
        // same category as the confirm event.
        val isWaitlist = info.orderSelection.isWaitingList
        try {
            if (isWaitlist) {
                AnalyticsService.track(SquireApp.get(), "Waitlist Confirmed")
            } else if (info.paymentMethod is PayInPerson) {
                // The event type depends only on whether this in-person payment carries a card id.
                SquireApp.get().logEvent("Reserve Confirmed", mapOf("type" to if (info.paymentMethod.cardId == null) "ReservationWithoutPaymentInfo" else "ReservationWithPaymentInfo"))
            } else {
                AnalyticsService.track(SquireApp.get(), "Reserve and Pay Confirmed")
            }
            // A missing shop or cart id throws here, lands in the generic catch below and comes
            // back as a Failure.
            val shop = info.orderSelection.shop ?: throw NullPointerException("shop must not be null")
            val cartId = info.orderSelection.cartId ?: throw NullPointerException("cartId must not be null")
            // A missing customer gives a null id, which is passed on to both request builders.
            val customerId = deps.currentCustomerRepository.getCustomer()?.id
            val cartRequest = n_2.a0(info, customerId, true)
            // getOrThrow turns a failed cart update into an exception, so the flow stops before
            // the waiting-list call or the checkout.
            InteropUtils.getOrThrow(deps.cartRepository.updateCart(shop, cartId, cartRequest, isWaitlist))
            // This branch is chosen by the type of timeInfo, while the analytics events above and
            // below use the isWaitingList flag.
            if (info.orderSelection.timeInfo is SelectedTimeInfo.WaitingList) {
                val checkoutRequest = WaitingListRequestMapper.toAddToWaitingListRequest(info)
                val result: Result2<Appointment> = deps.waitingListsRepository.addToWaitingList(checkoutRequest)
                return handleWaitlist(deps, info, result)
            } else {
                val result: CartCheckoutResponse = InteropUtils.getOrThrow(deps.cartRepository.api.checkout(shop.id, cartId, n_2.Z(info, customerId)))
                if (info.paymentMethod is PayInPerson) {
                    AnalyticsService.track(SquireApp.get(), "Reserve Success")
                } else {
                    AnalyticsService.track(SquireApp.get(), "Payment Success")
                }
                // Only the first checkout item is used, so an empty item list or a null id leads
                // to the else branch.
                val appointmentId = result.items.getOrNull(0)?.appointmentId
                if (appointmentId != null) {
                    val appointment = deps.appointmentsRepository.getAppointment(appointmentId)
                    return when (appointment) {
                        is Result2.Success -> {
                            // A failure of updateConsent is only logged, since the booking has
                            // already succeeded.
                            updateConsent(deps, info, appointment.value.customer)
                            AppointmentResult(Result2.Success(appointment.value))
                        }
                        is Result2.Failure -> {
                            // The original error is only logged, and the caller receives the
                            // generic exception.
                            Timber.e(appointment.error, "can't get appointment after booking")
                            AppointmentResult(Result2.Failure(CannotRetrieveApptAfterBookingException()))
                        }
                    }
                } else {
                    return AppointmentResult(Result2.Failure(CannotRetrieveApptAfterBookingException()))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "booking failed")
            if (isWaitlist) {
                AnalyticsService.track(SquireApp.get(), "Waitlist Failure")
            } else if (info.paymentMethod is PayInPerson) {
                AnalyticsService.track(SquireApp.get(), "Reserve Failure")
            } else {
                AnalyticsService.track(SquireApp.get(), "Payment Failure")
            }
            return AppointmentResult(Result2.Failure(e))
        }
    }

    /**
     * On Success it tracks the event and updates consent, and on Failure it only tracks. The
     * repository result is returned unchanged in both cases.
     */
    private suspend fun handleWaitlist(deps: BookingFlow.Deps, info: BookingInfo, result: Result2<Appointment>): AppointmentResult {
        if (result is Result2.Success) {
            AnalyticsService.track(SquireApp.get(), "Waitlist Success")
            updateConsent(deps, info, result.value.customer)
        } else if (result is Result2.Failure) {
            AnalyticsService.track(SquireApp.get(), "Waitlist Failure")
        }
        return AppointmentResult(result)
    }

    /**
     * A failure, such as a null shop or agreements, is only logged, as the booking is made by then.
     */
    private suspend fun updateConsent(deps: BookingFlow.Deps, info: BookingInfo, customer: Customer?) {
        // Cancellation passes through, and every other exception is logged and swallowed.
        try {
            val consentDefault = Effects.consentDefault
            val shop = info.orderSelection.shop ?: throw NullPointerException("shop must not be null")
            val agreements = info.agreements ?: throw NullPointerException("agreements must not be null")
            Effects.updateConsent(deps.consentRepository, shop, agreements, customer)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "can't update consent after booking or joining the waiting list")
        }
    }
}
