/*
 * Holds a cart's orders, pricing, promo code and gift card, and lets them pass through an Android
 * Parcel. CartInfo writes its id, an order count, each OrderInfo, the price information and the
 * two nullable codes, and its private constructor reads them back in that same order. OrderInfo
 * nests tip and service data and marks each nullable field with a presence int. OrderService
 * writes three strings and a cost range. Any change to a write method must be made to the matching
 * constructor at the same position, or later reads will misalign.
 */
package com.privovik.squire.data.features.cart

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service.RangeOfServices.CostRange
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation

import money.TipAmount

data class CartInfo(
    val cartId: String,
    val ordersInfo: List<OrderInfo>,
    val priceInformation: PriceInformation,
    val promoCode: String?,
    val giftCard: String?
): Parcelable {
    /**
     * Reads in exactly the write order; cartId uses !! so a null string in that slot throws
     * instead of building a cart.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<OrderInfo>().apply {
            (0 until parcel.readInt()).forEach {
                // Orders carry no presence flag, matching writeToParcel, which writes each one
                // directly after the count.
                add(OrderInfo.CREATOR.createFromParcel(parcel))
            }
        },
        PriceInformation.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A list of two orders writes cartId, the int 2, order one, order two, then price information,
     * promoCode and giftCard.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeInt(ordersInfo.size)
        ordersInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        priceInformation.writeToParcel(parcel, flags)
        parcel.writeString(promoCode)
        parcel.writeString(giftCard)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One order in the cart; every field is nullable and may be absent from the parcel.
     */
    data class OrderInfo(
        val barber: Barber?,
        val predefinedTips: List<Tip.Predefined>?,
        val defaultTip: Tip.Predefined?,
        val selectedTipAmount: TipAmount?,
        val services: List<OrderService>?
    ): Parcelable {
        /**
         * Each nullable field except selectedTipAmount is preceded by an int, where 0 means null
         * and the next field follows at once; for lists a second int gives the element count.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0)
                null
            else
                Barber.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0)
                null
            else
                mutableListOf<Tip.Predefined>().apply {
                    (0 until parcel.readInt()).forEach {
                        add(Tip.Predefined.CREATOR.createFromParcel(parcel))
                    }
                },
            if (parcel.readInt() == 0)
                null
            else
                Tip.Predefined.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as TipAmount?,
            if (parcel.readInt() == 0)
                null
            else
                mutableListOf<OrderService>().apply {
                    (0 until parcel.readInt()).forEach {
                        add(OrderService.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        /**
         * Picks the first predefined tip whose amount value equals the selected one; with tips of
         * 10, 15 and 20 and a selected 15 it returns the 15 tip, and it is null when
         * predefinedTips is null or nothing matches.
         */
        val selectedPredefinedTip: Tip.Predefined? =
            predefinedTips?.firstOrNull { tip -> tip.amount.value == selectedTipAmount?.value }
        /**
         * Wraps any selected amount, even one that matches a predefined tip, so this and
         * selectedPredefinedTip can both be non-null at once.
         */
        val customTip: Tip.Custom? = selectedTipAmount?.let { amount -> Tip.Custom(amount) }

        // Nullable values carry a presence flag (0 = null); lists are written with their size first.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (barber == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                barber.writeToParcel(parcel, flags)
            }
            if (predefinedTips == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(predefinedTips.size)
                predefinedTips.forEach { parcelable: Tip.Predefined ->
                    parcelable.writeToParcel(parcel, flags)
                }
            }
            if (defaultTip == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                defaultTip.writeToParcel(parcel, flags)
            }
            // Written without a flag because writeSerializable records null itself, matching
            // readSerializable in the constructor.
            parcel.writeSerializable(selectedTipAmount)
            if (services == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(services.size)
                services.forEach { service: OrderService ->
                    service.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Lists only the constructor fields, not the derived selectedPredefinedTip and customTip.
         */
        override fun toString(): String {
            return "OrderInfo(barber=$barber, predefinedTips=$predefinedTips, defaultTip=$defaultTip, selectedTipAmount=$selectedTipAmount, services=$services)"
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(parcel: Parcel): OrderInfo {
                return OrderInfo(parcel)
            }

            override fun newArray(size: Int): Array<OrderInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A service in an order; all four fields are required.
         */
        data class OrderService(
            val id: String,
            val referenceId: String,
            val name: String,
            val rangeDisplayPrice: CostRange
        ): Parcelable {
            /**
             * The three strings are read with !!, so a null in any of those slots throws during
             * reading.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CostRange.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(referenceId)
                parcel.writeString(name)
                rangeDisplayPrice.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }
            override fun toString(): String {
                return "OrderService(id=$id, referenceId=$referenceId, name=$name, rangeDisplayPrice=$rangeDisplayPrice)"
            }

            companion object CREATOR : Parcelable.Creator<OrderService> {
                override fun createFromParcel(parcel: Parcel): OrderService {
                    return OrderService(parcel)
                }

                override fun newArray(size: Int): Array<OrderService?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Compares the same five properties a data class would; the order lists are equal when their
     * OrderInfo elements are equal in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartInfo) return false

        if (cartId != other.cartId) return false
        if (ordersInfo != other.ordersInfo) return false
        if (priceInformation != other.priceInformation) return false
        if (promoCode != other.promoCode) return false
        if (giftCard != other.giftCard) return false

        return true
    }

    /**
     * Combines the same five properties as equals with the usual 31 multiplier, with null codes
     * adding 0, so equal carts hash alike.
     */
    override fun hashCode(): Int {
        var result = cartId.hashCode()
        result = 31 * result + ordersInfo.hashCode()
        result = 31 * result + priceInformation.hashCode()
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (giftCard?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CartInfo> {
        override fun createFromParcel(inParcel: Parcel) = CartInfo(inParcel)

        override fun newArray(size: Int) = arrayOfNulls<CartInfo>(size)
    }
}
