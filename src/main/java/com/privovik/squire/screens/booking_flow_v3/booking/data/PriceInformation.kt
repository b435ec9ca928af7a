/*
 * Holds a booking's price breakdown and carries it across Android parcels: an applied code,
 * optional promo, gift card and membership discounts, and the required tip, tax, fee, balance and
 * display-range amounts. withCurrentlyApplyingCode returns a copy that differs only in the code
 * and leaves the source untouched. The parcel stores values with no field names. writeToParcel and
 * the CREATOR's createFromParcel must therefore walk the fields in the same order, so adding,
 * removing or reordering a field means changing both together.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import money.TipAmount

data class PriceInformation(
    val currentlyApplyingCode: String?,
    val promoCodeAmount: TipAmount?,
    val giftCardAmount: TipAmount?,
    val membershipDiscountAmount: TipAmount?,
    val tipsAmount: TipAmount,
    val taxesAmount: TipAmount,
    val feesAmount: TipAmount,
    val taxesAndFees: TipAmount,
    val bookingFee: TipAmount,
    val waitingListFee: TipAmount,
    val amountLeftForPayment: TipAmount,
    val outstandingChargeAmount: TipAmount,
    val breakdownPrice: TipAmount,
    val rangeDisplayPrice: Service.RangeOfServices.CostRange
) : Parcelable {

    /**
     * Passes every other field through unchanged, in constructor order, so the result equals
     * copy(currentlyApplyingCode = ...) on this data class.
     */
    fun withCurrentlyApplyingCode(currentlyApplyingCode: String?): PriceInformation =
        PriceInformation(
            currentlyApplyingCode,
            promoCodeAmount,
            giftCardAmount,
            membershipDiscountAmount,
            tipsAmount,
            taxesAmount,
            feesAmount,
            taxesAndFees,
            bookingFee,
            waitingListFee,
            amountLeftForPayment,
            outstandingChargeAmount,
            breakdownPrice,
            rangeDisplayPrice
        )


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentlyApplyingCode)
        // The three nullable amounts rely on writeSerializable accepting null, and the matching
        // reads hand null back.
        dest.writeSerializable(promoCodeAmount)
        dest.writeSerializable(giftCardAmount)
        dest.writeSerializable(membershipDiscountAmount)
        dest.writeSerializable(tipsAmount)
        dest.writeSerializable(taxesAmount)
        dest.writeSerializable(feesAmount)
        dest.writeSerializable(taxesAndFees)
        dest.writeSerializable(bookingFee)
        dest.writeSerializable(waitingListFee)
        dest.writeSerializable(amountLeftForPayment)
        dest.writeSerializable(outstandingChargeAmount)
        dest.writeSerializable(breakdownPrice)
        // The range writes its own fields inline with no null marker or class name, so it is read
        // back directly through its CREATOR.
        rangeDisplayPrice.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PriceInformation>
                = object : Parcelable.Creator<PriceInformation> {
            override fun createFromParcel(source: Parcel): PriceInformation =
                PriceInformation(
                    source.readString(),
                    source.readSerializable() as TipAmount?,
                    source.readSerializable() as TipAmount?,
                    source.readSerializable() as TipAmount?,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    Service.RangeOfServices.CostRange.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<PriceInformation?> =
                arrayOfNulls(size)
        }
    }
}
