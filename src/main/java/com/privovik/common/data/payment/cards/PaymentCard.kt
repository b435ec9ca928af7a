/*
 * Describes a saved payment card: brand, last four digits, expiry and default flag. Equality and
 * hashing cover all six fields. Parcelable support writes the fields in a fixed order that CREATOR
 * reads back in the same order, with the brand stored by its enum constant name.
 */
package com.privovik.common.data.payment.cards

import android.os.Parcel
import android.os.Parcelable
import com.privovik.SquireHobokenHair.R

class PaymentCard(
    val id: String,
    val brand: PaymentBrand,
    val isDefault: Boolean,
    val last4: String,
    val expirationMonth: Int,
    val expirationYear: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCard) return false

        if (id != other.id) return false
        if (brand != other.brand) return false
        if (isDefault != other.isDefault) return false
        if (last4 != other.last4) return false
        if (expirationMonth != other.expirationMonth) return false
        if (expirationYear != other.expirationYear) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields equals compares, so equal cards give
     * equal hashes. isDefault contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + last4.hashCode()
        result = 31 * result + expirationMonth
        result = 31 * result + expirationYear
        return result
    }

    override fun toString(): String {
        return "PaymentCard(id=$id, brand=$brand, isDefault=$isDefault, last4=$last4, expirationMonth=$expirationMonth, expirationYear=$expirationYear)"
    }

    /**
     * The write order must match createFromParcel exactly. Changing one side alone makes later
     * fields read the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The brand travels as its constant name. Renaming a constant makes valueOf throw
        // IllegalArgumentException when restoring a parcel written under the old name.
        out.writeString(brand.name)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(last4)
        out.writeInt(expirationMonth)
        out.writeInt(expirationYear)
    }

    /**
     * AMEX and AMERICAN_EXPRESS share one icon but show different labels. UNKNOWN uses the generic
     * card icon with the label "Card".
     */
    enum class PaymentBrand(
        val iconResId: Int,
        val label: String,
    ) {
        AMEX(R.drawable.ic_payment_brand_amex, "Amex"),
        AMERICAN_EXPRESS(R.drawable.ic_payment_brand_amex, "American Express"),
        APPLE_PAY(R.drawable.ic_payment_apple_pay, "Apple Pay"),
        DINERS_CLUB(R.drawable.ic_payment_brand_diners_club, "Diners Club"),
        DISCOVER(R.drawable.ic_payment_brand_discover, "Discover"),
        GOOGLE_PAY(R.drawable.ic_google_pay_gray, "Google Pay"),
        JCB(R.drawable.ic_payment_brand_jcb, "Jcb"),
        MASTER_CARD(R.drawable.ic_payment_brand_mastercard, "MasterCard"),
        UNION_PAY(R.drawable.ic_payment_brand_unionpay, "UnionPay"),
        VISA(R.drawable.ic_payment_brand_visa, "Visa"),
        UNKNOWN(R.drawable.ic_payment_card, "Card"),
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PaymentCard> {
            // Each readString()!! throws NullPointerException if the parcel holds a null where a
            // string was expected.
            override fun createFromParcel(source: Parcel) = PaymentCard(
                id = source.readString()!!,
                brand = source.readString()!!.let(PaymentBrand::valueOf),
                isDefault = source.readInt() != 0,
                last4 = source.readString()!!,
                expirationMonth = source.readInt(),
                expirationYear = source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentCard>(size)
        }
    }
}
