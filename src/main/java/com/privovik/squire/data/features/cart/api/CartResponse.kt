/*
 * Models a shopping-cart JSON payload for Moshi to parse into immutable data classes. CartResponse
 * holds the cart's lists of items, adjustments and payments plus money totals, and each nested
 * class models one kind of list element or sub-object. The data classes use adapters generated at
 * build time, while the two enums opt out of generation and rely on Moshi's own enum handling. The
 * classes hold only parsed values, with no logic, shared state or required call order.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Currency

/**
 * Moshi's generated adapters reject a missing or null value for any non-null property here with no
 * default, so only the nullable fields may be absent. Moshi has no built-in adapter for Currency,
 * so parsing needs one registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "currency")
    val currency: Currency,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "adjustments")
    val adjustments: List<Adjustment>,
    @Json(name = "payments")
    val payments: List<Payment>,
    @Json(name = "taxAmount")
    val taxAmount: Long,
    @Json(name = "breakdown")
    val breakdown: Breakdown,
    @Json(name = "totalBeforeDiscount")
    val totalBeforeDiscount: Long,
) {

    /**
     * The nullable tip fields (availableTips, defaultTip, tipAmount) may be missing from the JSON,
     * but subItems must always be present, even if empty.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id")
        val id: String,
        @Json(name = "referenceId")
        val referenceId: String?,
        @Json(name = "name")
        val name: String,
        @Json(name = "barber")
        val barber: Barber?,
        @Json(name = "availableTips")
        val availableTips: List<Tip>?,
        @Json(name = "priceWithoutTaxes")
        val priceWithoutTaxes: Long,
        @Json(name = "defaultTip")
        val defaultTip: Tip?,
        @Json(name = "tipAmount")
        val tipAmount: Long?,
        @Json(name = "subItems")
        val subItems: List<SubItem>,
    ) {

        /**
         * The type field stays a raw String rather than an enum, so any value the server sends is
         * accepted as is.
         */
        @JsonClass(generateAdapter = true)
        data class SubItem(
            @Json(name = "id")
            val id: String,
            @Json(name = "referenceId")
            val referenceId: String?,
            @Json(name = "name")
            val name: String,
            @Json(name = "type")
            val type: String,
            @Json(name = "rangeDisplayPrice")
            val rangeDisplayPrice: ShopServiceResponse.Range,
        )
    }

    /**
     * Only advanceCancelMinutes has a Kotlin name that differs from its JSON key,
     * advanceCancelMins.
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
        val photos: List<PhotoResponse>,
        @Json(name = "order")
        val order: Long,
        @Json(name = "allowMultipleServices")
        val allowMultipleServices: Boolean?,
        @Json(name = "advanceCancelMins")
        val advanceCancelMinutes: Long,
        @Json(name = "advanceBookDays")
        val advanceBookDays: Int,
        @Json(name = "tipEnabled")
        val tipEnabled: Boolean?,
        @Json(name = "canCustomerCancel")
        val canCustomerCancel: Boolean?,
        @Json(name = "bookNoPay")
        val bookNoPay: Boolean?,
    )

    /**
     * The percentage field may be null while amount is always required.
     */
    @JsonClass(generateAdapter = true)
    data class Tip(
        @Json(name = "percentage")
        val percentage: Int?,
        @Json(name = "amount")
        val amount: Long,
    )

    /**
     * Each adjustment carries an isFee flag alongside its amount, and name may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Adjustment(
        @Json(name = "type")
        val type: AdjustmentType,
        @Json(name = "amount")
        val amount: Long,
        @Json(name = "isFee")
        val isFee: Boolean,
        @Json(name = "name")
        val name: String?,
    ) {

        @JsonClass(generateAdapter = false)
        enum class AdjustmentType {
            @Json(name = "promo")
            PROMO,

            @Json(name = "membership_discount")
            MEMBERSHIP_DISCOUNT,

            UNKNOWN,
        }
    }

    /**
     * The giftCard field is nullable, so a payment entry may omit it.
     */
    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "type")
        val type: PaymentType,
        @Json(name = "amount")
        val amount: Long,
        @Json(name = "giftCard")
        val giftCard: GiftCard?,
    ) {

        @JsonClass(generateAdapter = false)
        enum class PaymentType {
            @Json(name = "gift_card")
            GIFT_CARD,
            UNKNOWN,
        }
    }

    @JsonClass(generateAdapter = true)
    data class GiftCard(
        @Json(name = "code")
        val code: String,
    )

    /**
     * Every amount here is a required non-null Long, and rangeDisplayPrice reuses the Range type
     * from ShopServiceResponse.
     */
    @JsonClass(generateAdapter = true)
    data class Breakdown(
        @Json(name = "totalFee")
        val totalFee: Long,
        @Json(name = "waitingListFee")
        val waitingListFee: Long,
        @Json(name = "customerBookingFee")
        val customerBookingFee: Long,
        @Json(name = "amountLeftForPayment")
        val amountLeftForPayment: Long,
        @Json(name = "outstandingChargeAmount")
        val outstandingChargeAmount: Long,
        @Json(name = "breakdownPrice")
        val breakdownPrice: Long,
        @Json(name = "rangeDisplayPrice")
        val rangeDisplayPrice: ShopServiceResponse.Range,
    )
}
