package com.privovik.squire.screens.booking_flow_v3.thank_you

import android.content.Context
import com.privovik.common.data.payment.cards.PaymentCard as SavedCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import datetime.SlotTime
import java.time.LocalDateTime
import java.time.temporal.TemporalAccessor
import money.TipAmount

// The appointment, its costs and the payment method under the names the thank-you screen reads.

internal fun Text.toCharSequence(context: Context): CharSequence = resolve(context)

internal val Appointment.Costs.Total.amount: TipAmount get() = value
internal val Appointment.Costs.Taxes.amount: TipAmount get() = total
internal val Appointment.Costs.Fees.amount: TipAmount get() = total
internal val Appointment.Costs.Promos.amount: TipAmount get() = total
internal val Appointment.Costs.promo: Appointment.Costs.Promos get() = promos
internal val Appointment.Costs.Discounts.amounts: Appointment.Costs.Discounts.Breakdown get() = breakdown
internal val Appointment.Costs.Discounts.Breakdown.primary: TipAmount get() = membershipDiscount
internal val Appointment.Costs.Discounts.Breakdown.secondary: TipAmount get() = unknownDiscount

/** A tax that is not added on top of the price is already in it. */
internal val Appointment.Costs.Taxes.TaxBreakdownItem.includedInPrice: Boolean get() = !addToPrice

/** The services' price before discounts and tips. */
internal val Appointment.subtotal: TipAmount get() = totalCostNoDiscountNoTip

internal val Photo.url: String get() = displayUrl

/** The appointment's start, as a date-time the screen's texts can format. */
internal class AppointmentDate(start: SlotTime) : SlotTime(start.zonedDateTime), TemporalAccessor by start.zonedDateTime {
    val dateTime: LocalDateTime get() = zonedDateTime.toLocalDateTime()
}

internal val Appointment.Booked.date: AppointmentDate get() = AppointmentDate(dateTime)

internal val Appointment.Payment.types: List<Appointment.PaymentType> get() = paymentTypes
internal val Appointment.Payment.lastFourDigits: String? get() = last4

internal val SavedCard.lastFourDigits: String get() = last4
internal val PaymentMethod.StripeCard.card: StripeCardInfo get() = cardInfo
internal val PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile.savedCard: PaymentMethod.PaymentCard get() = squireCard
internal val PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile.savedCard: PaymentMethod.StripeCard get() = stripeCard
