/*
 * Describes the JSON body of one appointment for Moshi and decodes it into nested types: the shop,
 * optional barber and customer, booked services with their tax flags, a payment summary and a cost
 * breakdown. Status, payment status and payment types reuse the enums nested in Appointment, so
 * the JSON strings must match the names those enums accept. Moshi has no built-in adapter for
 * Duration, Currency or ZonedDateTimeWrapper, so the Moshi instance that reads this needs adapters
 * added for them. Money amounts are all whole Long values.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.ZonedDateTimeWrapper
import java.time.Duration
import java.util.Currency

@JsonClass(generateAdapter = true)
data class AppointmentResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "shop")
    val shop: ShopResponse,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "dateTime")
    val dateTime: ZonedDateTimeWrapper,
    @Json(name = "endTime")
    val endTime: ZonedDateTimeWrapper,
    @Json(name = "isRecurring")
    val isRecurring: Boolean,
    @Json(name = "status")
    val status: Appointment.AppointmentStatus,
    @Json(name = "recurrEveryNumDays")
    val recurringPeriod: Int?,
    @Json(name = "barber")
    val barber: Barber?,
    @Json(name = "customer")
    val customer: CustomerResponse?,
    @Json(name = "appointment_service")
    val services: List<Service> = listOf(),
    @Json(name = "duration")
    val duration: Duration,
    @Json(name = "confirmationCode")
    val confirmationCode: String,
    @Json(name = "paymentStatus")
    val paymentStatus: Appointment.PaymentStatus,
    @Json(name = "payment")
    val payment: Payment?,
    @Json(name = "totalCostNoDiscount")
    val totalCostNoDiscount: Long,
    @Json(name = "refundedAmount")
    val refundedAmount: Long,
    @Json(name = "maxRefundAmount")
    val maxRefundAmount: Long,
    @Json(name = "costs")
    val costs: CostsResponse,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "currency")
    val currency: Currency?
) {

    /**
     * The price comes as three separate amounts: with tax, tax alone and without tax. taxes stays
     * null when the key is absent, which is not the same as an empty list.
     */
    @JsonClass(generateAdapter = true)
    class Service(
        @Json(name = "id")
        val id: String,
        @Json(name = "referenceId")
        val referenceId: String?,
        @Json(name = "name")
        val name: String,
        @Json(name = "cost")
        val cost: Long,
        @Json(name = "taxAmount")
        val taxAmount: Long,
        @Json(name = "costWithoutTaxes")
        val costWithoutTaxes: Long,
        @Json(name = "duration")
        val duration: Duration,
        @Json(name = "desc")
        val description: String?,
        @Json(name = "taxes")
        val taxes: List<ServiceTaxItem>?
    ) {
        /**
         * Each entry flags whether that tax is added on top of the service price.
         */
        @JsonClass(generateAdapter = true)
        class ServiceTaxItem(
            @Json(name = "id")
            val id: String,
            @Json(name = "addToPrice")
            val addToPrice: Boolean
        )
    }

    /**
     * brand defaults to null, so a payment with no brand key still decodes. last4 is nullable for
     * the same reason.
     */
    @JsonClass(generateAdapter = true)
    class Payment(
        @Json(name = "paymentTypes")
        val paymentTypes: List<Appointment.PaymentType>,
        @Json(name = "last4")
        val last4: String?,
        @Json(name = "brand")
        val brand: PaymentCardResponse.Details.CardBrand? = null
    )

    /**
     * giftCard is the only nullable part here. A missing services, tips, promos, discounts, taxes
     * or fees object fails the whole appointment.
     */
    @JsonClass(generateAdapter = true)
    class CostsResponse(
        @Json(name = "total")
        val total: Long,
        @Json(name = "services")
        val services: Services,
        @Json(name = "tips")
        val tips: Tips,
        @Json(name = "promos")
        val promos: Promos,
        @Json(name = "discounts")
        val discounts: Discounts,
        @Json(name = "giftCard")
        val giftCard: GiftCard?,
        @Json(name = "taxes")
        val taxes: Taxes,
        @Json(name = "fees")
        val fees: Fees
    ) {
        /**
         * Three service totals: with taxes, without taxes, and the taxes alone.
         */
        @JsonClass(generateAdapter = true)
        class Services(
            @Json(name = "totalWithTaxes")
            val totalWithTaxes: Long,
            @Json(name = "totalWithoutTaxes")
            val totalWithoutTaxes: Long,
            @Json(name = "totalTaxes")
            val totalTaxes: Long
        )

        @JsonClass(generateAdapter = true)
        class Tips(
            @Json(name = "amount")
            val amount: Long
        )

        @JsonClass(generateAdapter = true)
        class Promos(
            @Json(name = "total")
            val total: Long
        )

        /**
         * Unlike Taxes, breakdown here is a required non-null list.
         */
        @JsonClass(generateAdapter = true)
        class Discounts(
            @Json(name = "total")
            val total: Long,
            @Json(name = "breakdown")
            val breakdown: List<DiscountBreakdownItem>
        ) {
            /**
             * A data class, so equal items compare equal.
             */
            @JsonClass(generateAdapter = true)
            data class DiscountBreakdownItem(
                @Json(name = "type")
                val type: DiscountType,
                @Json(name = "amount")
                val amount: Long
            ) {
                @JsonClass(generateAdapter = false)
                enum class DiscountType {
                    /**
                     * The JSON string "membership_discount" maps to this constant.
                     */
                    @Json(name = "membership_discount")
                    MEMBERSHIP_DISCOUNT,

                    UNKNOWN
                }
            }
        }

        /**
         * Present only when the appointment's costs include a gift card; otherwise the whole
         * object is null.
         */
        @JsonClass(generateAdapter = true)
        class GiftCard(
            @Json(name = "amount")
            val amount: Long
        )

        /**
         * breakdown may be null. Each item carries only the addToPrice flag, with no amount.
         */
        @JsonClass(generateAdapter = true)
        class Taxes(
            @Json(name = "total")
            val total: Long,
            @Json(name = "breakdown")
            val breakdown: List<TaxBreakdownItem>?
        ) {
            @JsonClass(generateAdapter = true)
            data class TaxBreakdownItem(
                @Json(name = "addToPrice")
                val addToPrice: Boolean
            )
        }

        /**
         * breakdown is a required object holding both fee kinds; total is a separate field.
         */
        @JsonClass(generateAdapter = true)
        class Fees(
            @Json(name = "breakdown")
            val breakdown: Breakdown,
            @Json(name = "total")
            val total: Long
        ) {
            /**
             * Both fees must be present as numbers, because neither is nullable.
             */
            @JsonClass(generateAdapter = true)
            data class Breakdown(
                @Json(name = "customerBookingFee")
                val customerBookingFee: Long,
                @Json(name = "waitingListFee")
                val waitingListFee: Long
            )
        }
    }

    /**
     * photos may be null. The name is split into first and last name, and neither part is
     * nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Barber(
        @Json(name = "id")
        val id: String,
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String,
        @Json(name = "photos")
        val photos: List<PhotoResponse>?
    )
}
