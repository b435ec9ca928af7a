/*
 * Maps between the booking screens and the server's cart. toCartInfo turns a response into
 * CartInfo, with one OrderInfo per item and a PriceInformation built from the cart's adjustments,
 * payments and breakdown. toCartRequest builds the request from the booking selection and adds a
 * payment only when asked.
 */
@file:JvmName("CartMapping")

package com.privovik.squire.data.features.cart

import app.errors.Result2
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.cart.api.CartResponse
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.services.Service.RangeOfServices.CostRange
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import money.TipAmount

/**
 * The server's cart as the booking screens show it: one order per item with its tips and services,
 * and the price broken down. Amounts are in the cart's currency.
 */
fun toCartInfo(result: Result2<CartResponse>, shop: Shop, shouldHavePayment: Boolean): Result2<CartInfo> = when (result) {
    is Result2.Failure -> Result2.Failure(result.error)
    is Result2.Success -> Result2.Success(result.value.toCartInfo())
}

private fun CartResponse.toCartInfo(): CartInfo {
    // Every amount is wrapped in the cart's single currency.
    fun money(value: Long) = TipAmount(currency, value)
    // Promo and membership amounts come from the adjustments, and gift cards come from the
    // payments, each summed by type. A kind with no entries gives null, not zero money.
    val promo = adjustments.filter { it.type == CartResponse.Adjustment.AdjustmentType.PROMO }
    val membership = adjustments.filter { it.type == CartResponse.Adjustment.AdjustmentType.MEMBERSHIP_DISCOUNT }
    val giftCards = payments.filter { it.type == CartResponse.Payment.PaymentType.GIFT_CARD }
    // Tips are summed over all items, with an item that has no tip counting as 0. For example,
    // tips of 300, null and 200 give 500.
    val tips = items.sumOf { it.tipAmount ?: 0L }
    // A predefined or default tip with no percentage gets 0 and keeps its amount. Taxes and fees
    // add the tax amount and the total fee, so 150 and 100 give 250.
    return CartInfo(
        cartId = id,
        ordersInfo = items.map { item ->
            CartInfo.OrderInfo(
                barber = item.barber?.let {
                    // The item's barber is built by position with no Instagram photos and no next
                    // available time; it is active, bookable and unlocked. Its order is converted
                    // to Int, and it takes the cart's shop id.
                    Barber(
                        it.id, null, Name(it.firstName, it.lastName), it.photos.firstOrNull()?.let { p -> Photo(p.url, p.thumbnail) },
                        emptyList(), null, null, true, true, null, it.order.toInt(), false, it.tipEnabled ?: false, false,
                        it.advanceBookDays, false, shopId
                    )
                },
                predefinedTips = item.availableTips?.map { Tip.Predefined(it.percentage ?: 0, money(it.amount)) },
                defaultTip = item.defaultTip?.let { Tip.Predefined(it.percentage ?: 0, money(it.amount)) },
                selectedTipAmount = item.tipAmount?.let { money(it) },
                services = item.subItems.map {
                    // A service with no reference id uses its own id in its place, and its price
                    // is a min–max range.
                    CartInfo.OrderInfo.OrderService(it.id, it.referenceId ?: it.id, it.name, CostRange(money(it.rangeDisplayPrice.min), money(it.rangeDisplayPrice.max)))
                }
            )
        },
        priceInformation = PriceInformation(
            currentlyApplyingCode = null,
            promoCodeAmount = promo.takeIf { it.isNotEmpty() }?.let { money(it.sumOf { a -> a.amount }) },
            giftCardAmount = giftCards.takeIf { it.isNotEmpty() }?.let { money(it.sumOf { p -> p.amount }) },
            membershipDiscountAmount = membership.takeIf { it.isNotEmpty() }?.let { money(it.sumOf { a -> a.amount }) },
            tipsAmount = money(tips),
            taxesAmount = money(taxAmount),
            feesAmount = money(breakdown.totalFee),
            taxesAndFees = money(taxAmount + breakdown.totalFee),
            bookingFee = money(breakdown.customerBookingFee),
            waitingListFee = money(breakdown.waitingListFee),
            amountLeftForPayment = money(breakdown.amountLeftForPayment),
            outstandingChargeAmount = money(breakdown.outstandingChargeAmount),
            breakdownPrice = money(breakdown.breakdownPrice),
            rangeDisplayPrice = CostRange(money(breakdown.rangeDisplayPrice.min), money(breakdown.rangeDisplayPrice.max))
        ),
        promoCode = promo.firstOrNull()?.name,
        giftCard = giftCards.firstOrNull()?.giftCard?.code
    )
}

/**
 * The cart request for the order chosen so far: barber, time, services, tip and codes; with
 * [withPayment] also how the rest of the price is paid (for checkout).
 */
fun toCartRequest(info: BookingInfo, customerId: String?, withPayment: Boolean): CartRequest {
    val selection = info.orderSelection
    // The final barber comes first. Otherwise the resolved choice counts only when it is a
    // concrete barber; any other choice sends a null barber id.
    val barberId = (selection.finalBarberInfo ?: selection.resolvedBarberInfo as? SelectedBarberInfo.WithBarber)?.barberId
    // No tip chosen where tips apply is a zero amount, so the server does not add its default tip.
    val tips = selection.effectiveTipInfo?.let { info ->
        listOf(CartRequest.TipRequest(barberId, info.selectedTip?.amount?.value ?: 0, (info.selectedTip as? Tip.Predefined)?.percentage))
    }
    // The amount still to pay, or 0 when no price has been computed yet. Only card, Stripe and
    // Google Pay payments use it.
    val amount = info.priceInformation?.amountLeftForPayment?.value ?: 0
    // Without withPayment no payment is sent at all. Paying in person sends a zero-amount payment
    // that only carries the card on file.
    val payments = if (!withPayment) null else when (val method = info.paymentMethod) {
        is PaymentMethod.PaymentCard -> CartRequest.PaymentRequest(amount = amount, paymentCardId = method.cardId)
        is PaymentMethod.StripeCard -> CartRequest.PaymentRequest(amount = amount, paymentToken = method.token)
        is PaymentMethod.GooglePay -> CartRequest.PaymentRequest(amount = amount, paymentToken = method.token, isGooglePay = true)
        is PaymentMethod.PayInPerson -> when (val card = method.cardOnFile) {
            is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> CartRequest.PaymentRequest(amount = 0, paymentCardId = card.squireCard.cardId)
            is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> CartRequest.PaymentRequest(amount = 0, paymentToken = card.stripeCard.token)
            // Paying in person with no card on file sends no payment.
            null -> null
        }
        // With no payment method chosen, payments is null rather than an empty list.
        null -> null
    }?.let { listOf(it) }
    // Only a time-slot choice gives a time, and any other time choice sends null. Services that
    // are not yet resolved are sent as an empty list.
    return CartRequest(
        customerId, barberId, (selection.timeInfo as? BookingOrderSelection.SelectedTimeInfo.TimeSlot)?.time?.zonedDateTime,
        selection.resolvedServices.orEmpty().map { CartRequest.ServiceIdRequest(it.id) }, tips, payments, selection.promoCode, selection.giftCard
    )
}
