package com.privovik.squire.screens.booking_flow_v3.confirm.main

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.event.Event
import com.privovik.entities.Customer
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squireui.list.SquireRecyclerView
import money.TipAmount
import recycler.adapter.AdapterItem

// The confirmation screen's state and prices under the names its fragment reads them by.

internal fun SquireRecyclerView.setup(vararg delegates: AdapterDelegate<List<AdapterItem>>) = addDelegates(*delegates)

/** The cart is being priced again. */
internal val BookingConfirm.State.isLoading: Boolean get() = bookingInfo.isCartLoading

/** The book button spins while the booking runs. */
internal val BookingConfirm.State.isBookButtonLoading: Boolean get() = isBookingInProgress

internal val BookingConfirm.State.bookingStatus: BookingConfirm.BookingConfirmTopRightAction get() = topRightAction

/** Set when the screen is to close. */
internal val BookingConfirm.State.dismissEvent: Event<*>? get() = event

/** A new card whose token is being created; it stands alone in the payment rows. */
internal val BookingConfirm.State.PaymentMethodsInfo.cardInCreation: StripeCardInfo?
    get() = (pendingPaymentMethod as? PaymentMethod.StripeCard)?.cardInfo

internal val BookingConfirm.State.PaymentMethodsInfo.selectedMethod: PaymentMethod? get() = selectedPaymentMethod

internal fun BookingConfirm.State.PaymentMethodsInfo.availableMethods(): List<PaymentMethod> = allPaymentMethods()

/** Google Pay brings the payer's name, email and phone; every other method needs the contact form. */
internal fun BookingConfirm.State.PaymentMethodsInfo.requiresContactInfo(): Boolean = selectedPaymentMethod !is PaymentMethod.GooglePay

internal val BookingConfirm.YourInformation.ExistedMissingInfo.client: Customer get() = customer

internal val BookingConfirm.YourInformation.ExistedMissingInfo.contactInformation: ContactInformation.State get() = editContactInformation

internal val BookingOrderSelection.selectedTimeInfo: BookingOrderSelection.SelectedTimeInfo? get() = timeInfo

internal val BookingOrderSelection.giftCardCode: String? get() = giftCard

/** The services' price once a payment method is chosen. */
internal val PriceInformation.servicesCost: TipAmount get() = breakdownPrice

/** Prices before a payment method is chosen: the services from their lowest price. */
internal class BasePrice(val servicesCost: TipAmount)

internal val PriceInformation.basePrice: BasePrice get() = BasePrice(rangeDisplayPrice.min)

internal val PriceInformation.tips: TipAmount get() = tipsAmount
internal val PriceInformation.taxes: TipAmount get() = taxesAmount
internal val PriceInformation.fees: TipAmount get() = feesAmount
internal val PriceInformation.applyingCode: String? get() = currentlyApplyingCode
internal val PriceInformation.promoDiscount: TipAmount? get() = promoCodeAmount
internal val PriceInformation.giftCardDiscount: TipAmount? get() = giftCardAmount
internal val PriceInformation.membershipDiscount: TipAmount? get() = membershipDiscountAmount

/** What is left to pay. */
internal val PriceInformation.total: TipAmount get() = amountLeftForPayment
