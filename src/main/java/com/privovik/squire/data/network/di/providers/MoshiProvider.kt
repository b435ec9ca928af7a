/*
 * Builds the Moshi instance used for JSON conversion. It registers adapters for java.time and
 * currency types, domain enums and ranges, then falls back to reflection-based Kotlin class
 * adapters. Moshi checks adapters in the order they were added and before its built-in ones, so a
 * type listed here wins over reflection. Each get() call builds a new Moshi.
 */
package com.privovik.squire.data.network.di.providers

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import adapters.CurrencyAdapter
import adapters.DayOfWeekAdapter
import adapters.DurationAdapter
import adapters.LocalDateAdapter
import adapters.LocalDateTimeAdapter
import adapters.ZoneIdAdapter
import adapters.ZonedDateTimeAdapter
import adapters.ZonedDateTimeWrapperAdapter
import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.cart.api.CartResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import datetime.ZonedDateTimeWrapper
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Currency
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import app.data.adapters.AppointmentStatusAdapter
import app.data.adapters.PaymentStatusAdapter
import app.data.adapters.RangeAdapter
import token.TokenType

class MoshiProvider @Inject constructor() : Provider<Moshi> {

    override fun get(): Moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
                .add(DayOfWeek::class.java, DayOfWeekAdapter())
                .add(Duration::class.java, DurationAdapter())
                .add(Currency::class.java, CurrencyAdapter())
                .add(LocalDate::class.java, LocalDateAdapter().nullSafe())
                .add(LocalDateTime::class.java, LocalDateTimeAdapter().nullSafe())
                .add(ZonedDateTime::class.java, ZonedDateTimeAdapter().nullSafe())
                .add(ZonedDateTimeWrapper::class.java, ZonedDateTimeWrapperAdapter().nullSafe())
                .add(ZoneId::class.java, ZoneIdAdapter())
                .add(
            ShopServiceResponse.Range::class.java,
            RangeAdapter()
        )
        .add(
            PaymentCardResponse.Details.CardBrand::class.java,
            EnumJsonAdapter.create(PaymentCardResponse.Details.CardBrand::class.java)
                .withUnknownFallback(PaymentCardResponse.Details.CardBrand.UNKNOWN)
        )
        .add(
            CartResponse.Adjustment.AdjustmentType::class.java,
            EnumJsonAdapter.create(CartResponse.Adjustment.AdjustmentType::class.java)
                .withUnknownFallback(CartResponse.Adjustment.AdjustmentType.UNKNOWN)
        )
        .add(
            CartResponse.Payment.PaymentType::class.java,
            EnumJsonAdapter.create(CartResponse.Payment.PaymentType::class.java)
                .withUnknownFallback(CartResponse.Payment.PaymentType.UNKNOWN)
        )
        .add(
            TokenType::class.java,
            EnumJsonAdapter.create(TokenType::class.java).withUnknownFallback(TokenType.UNKNOWN)
        )
        .add(
            Appointment.AppointmentStatus::class.java,
            AppointmentStatusAdapter().nullSafe()
        )
        .add(
            Appointment.PaymentStatus::class.java,
            PaymentStatusAdapter()
        )
        .add(
            Appointment.PaymentType::class.java,
            EnumJsonAdapter.create(Appointment.PaymentType::class.java)
                .withUnknownFallback(Appointment.PaymentType.Unknown)
        )
        .add(
            AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType::class.java,
            EnumJsonAdapter.create(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType::class.java)
                .withUnknownFallback(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType.UNKNOWN)
        )
        .add(KotlinJsonAdapterFactory())
        .build()

}
