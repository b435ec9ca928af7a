/*
 * Converts a BookingInfo into the request for adding a customer to a waiting list. Contact fields
 * come from either the stored customer or the entered contact state, chosen by the kind of
 * customer info through selectContactField. Payment data is split into a token and a card id by
 * matching the payment method and any card on file. Flags for Google Pay, book-without-pay and
 * reservation follow from the payment method and the reservation mode.
 */
package app.booking.waitlist

import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

object WaitingListRequestMapper {

    /**
     * The order selection must have a waiting-list time, a shop and a service list, otherwise the
     * cast or a non-null assertion below throws.
     */
    fun toAddToWaitingListRequest(bookingInfo: BookingInfo): AddToWaitingListRequest {
        val firstName: String? = selectContactField(
            customerInfo = bookingInfo.customerInfo,
            customerField = { it.name.firstName },
            stateField = { it.firstName },
        )

        val lastName: String? = selectContactField(
            customerInfo = bookingInfo.customerInfo,
            customerField = { it.name.lastName },
            stateField = { it.lastName },
        )

        // A stored customer's phone is sent in its e164 form, or null when the customer has no
        // phone; entered state supplies its phone string as is.
        val phone: String? = selectContactField(
            customerInfo = bookingInfo.customerInfo,
            customerField = { customer -> customer.phone?.e164 },
            stateField = { it.phone },
        )

        val email: String? = selectContactField(
            customerInfo = bookingInfo.customerInfo,
            customerField = { it.email },
            stateField = { it.email },
        )

        val orderSelection = bookingInfo.orderSelection

        val waitingList = orderSelection.timeInfo as BookingOrderSelection.SelectedTimeInfo.WaitingList

        // Only Google Pay, Stripe cards and Stripe cards on file can yield a token; Squire cards
        // on file and payment cards yield none.
        val paymentToken = when(val paymentMethod = bookingInfo.paymentMethod) {
            is PaymentMethod.GooglePay -> paymentMethod.token
            is PaymentMethod.PayInPerson -> when(val cardOnFile = paymentMethod.cardOnFile) {
                is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> null
                is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> cardOnFile.stripeCard.token
                null -> null
            }
            is PaymentMethod.PaymentCard -> null
            is PaymentMethod.StripeCard -> paymentMethod.token
            null -> null
        }

        // This mirrors paymentToken: the card id is set only for a Squire card on file or a
        // payment card, so at most one of token and id is non-null.
        val paymentId = when(val paymentMethod = bookingInfo.paymentMethod) {
            is PaymentMethod.GooglePay -> null
            is PaymentMethod.PayInPerson -> when(val cardOnFile = paymentMethod.cardOnFile) {
                is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> cardOnFile.squireCard.cardId
                is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> null
                null -> null
            }
            is PaymentMethod.PaymentCard -> paymentMethod.card.id
            is PaymentMethod.StripeCard -> null
            null -> null
        }

        // isBookNoPay and isReservation both need pay-in-person and differ only by reservation
        // mode. For example, pay-in-person with ReservationWithoutPaymentInfo gives true and
        // false, and any other payment method gives false for both.
        return AddToWaitingListRequest(
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            email = email,
            shopId = orderSelection.shop!!.id,
            barberId = orderSelection.finalBarberInfo?.barberId,
            day = waitingList.day,
            tipAmount = when(val tipInfo = orderSelection.effectiveTipInfo?.selectedTip) {
                is Tip.Custom -> tipInfo.amount.value
                is Tip.Predefined -> tipInfo.amount.value
                // A missing tip info or selected tip sends null, while custom and predefined tips
                // both send their amount value.
                null -> null
            },
            serviceIds = orderSelection.services!!.map { it.id },
            promoCode = orderSelection.promoCode,
            isGooglePay = bookingInfo.paymentMethod is PaymentMethod.GooglePay,
            paymentToken = paymentToken,
            paymentCardId = paymentId,
            isBookNoPay = bookingInfo.paymentMethod is PaymentMethod.PayInPerson && orderSelection.reservationMode == ReservationMode.ReservationWithoutPaymentInfo,
            isReservation = bookingInfo.paymentMethod is PaymentMethod.PayInPerson && orderSelection.reservationMode == ReservationMode.ReservationWithPaymentInfo,
            platform = "Branded Android",
        )
    }

    // Reads a contact field from the stored customer or from the entered contact state.
    fun selectContactField(
        customerInfo: CustomerInfo?,
        customerField: (Customer) -> String?,
        stateField: (ContactInformation.State) -> String?,
    ): String? = when (customerInfo) {
        // No customer info means no contact data. Only an existing customer without new info reads
        // the stored customer; the other two cases read the entered state.
        null -> null
        is CustomerInfo.ExistingCustomer -> customerField(customerInfo.customer)
        is CustomerInfo.ExistingCustomerWithNewInfo -> stateField(customerInfo.state)
        is CustomerInfo.NewCustomer -> stateField(customerInfo.state)
    }

}
