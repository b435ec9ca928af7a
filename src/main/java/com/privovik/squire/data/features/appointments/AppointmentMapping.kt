/*
 * Maps an appointment response to the booked model. The shop is mapped first because its currency
 * and zone serve the rest, and every amount is wrapped in that one currency.
 */
@file:JvmName("AppointmentMapping")

package com.privovik.squire.data.features.appointments

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.shops.ShopMapping
import datetime.SlotTime
import money.TipAmount

/**
 * A booked appointment as the server answers it, with its times in the shop's zone.
 */
fun AppointmentResponse.toAppointment(): Appointment.Booked {
    // Shadows the response's shop with the mapped model, so shop means the model from here on.
    val shop = ShopMapping.toShopFromResponse(shop)
    // The appointment's own currency comes first, and the shop's currency is used only when the
    // response's is null.
    val currency = currency ?: shop.currency
    fun money(value: Long) = TipAmount(currency, value)
    // Sums only the membership lines of the discount breakdown. For example, a 500 membership line
    // and a 200 promo line with a total of 700 give 500 here, so the other share is 700 − 500 =
    // 200.
    val membership = costs.discounts.breakdown
        .filter { it.type == AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType.MEMBERSHIP_DISCOUNT }
        .sumOf { it.amount }
    // A missing gift card counts as 0, so the total with the gift card equals the plain total. For
    // example, a total of 3000 with a 1000 gift card gives 4000.
    val giftCardAmount = costs.giftCard?.amount ?: 0L
    // The undiscounted total has the tip taken out (4500 with a 500 tip gives 4000). A payment
    // brand is kept only if a PaymentBrand has the same name; otherwise it is null.
    return Appointment.Booked(
        id = id,
        shopId = shopId,
        shop = shop,
        barber = barber?.let { Appointment.Barber(it.id, Name(it.firstName, it.lastName), it.photos?.firstOrNull()?.let { p -> Photo(p.url, p.thumbnail) }) },
        customer = customer?.toCustomer(),
        services = services.map {
            // Tax is added to a service's price only when its first tax entry says so; no taxes or
            // a null flag means false.
            Appointment.Service(it.id, it.referenceId, it.name, money(it.cost), money(it.costWithoutTaxes),
                it.taxes?.firstOrNull()?.addToPrice == true, it.duration, it.description)
        },
        duration = duration,
        totalCostNoDiscountNoTip = money(totalCostNoDiscount - costs.tips.amount),
        costs = Appointment.Costs(
            Appointment.Costs.Total(money(costs.total), money(costs.total + giftCardAmount)),
            Appointment.Costs.Refund(money(refundedAmount), money(maxRefundAmount)),
            Appointment.Costs.Services(money(costs.services.totalWithTaxes), money(costs.services.totalWithoutTaxes), money(costs.services.totalTaxes)),
            Appointment.Costs.Tips(money(costs.tips.amount)),
            Appointment.Costs.Promos(money(costs.promos.total)),
            Appointment.Costs.Discounts(money(costs.discounts.total),
                Appointment.Costs.Discounts.Breakdown(money(membership), money(costs.discounts.total - membership))),
            costs.giftCard?.let { Appointment.Costs.GiftCard(money(it.amount)) },
            Appointment.Costs.Taxes(money(costs.taxes.total), costs.taxes.breakdown?.map { Appointment.Costs.Taxes.TaxBreakdownItem(it.addToPrice) }),
            Appointment.Costs.Fees(Appointment.Costs.Fees.Breakdown(money(costs.fees.breakdown.customerBookingFee)), money(costs.fees.total))
        ),
        paymentStatus = paymentStatus,
        payment = payment?.let { p ->
            Appointment.Payment(p.paymentTypes, p.last4, p.brand?.let { b -> PaymentCard.PaymentBrand.values().firstOrNull { it.name == b.name } })
        },
        dateTime = SlotTime(dateTime.zonedDateTime.withZoneSameInstant(shop.zoneId)),
        endTime = SlotTime(endTime.zonedDateTime.withZoneSameInstant(shop.zoneId)),
        isRecurring = isRecurring,
        status = status,
        recurringPeriod = recurringPeriod,
        confirmationCode = confirmationCode
    )
}
