/*
 * Holds raw card entry data: full number, expiry, CVC, optional postal code and brand. Equality
 * and hashing span all six fields. toString masks the number down to its last four digits and
 * hides the CVC entirely. Parceling writes the fields in a fixed order that CREATOR mirrors, with
 * the brand stored by constant name.
 */
package com.privovik.common.data.payment.cards

import android.os.Parcel
import android.os.Parcelable

class StripeCardInfo(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String,
    val postalCode: String?,
    val brand: PaymentCard.PaymentBrand
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StripeCardInfo) return false

        if (number != other.number) return false
        if (expMonth != other.expMonth) return false
        if (expYear != other.expYear) return false
        if (cvc != other.cvc) return false
        if (postalCode != other.postalCode) return false
        if (brand != other.brand) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + expMonth
        result = 31 * result + expYear
        result = 31 * result + cvc.hashCode()
        // A null postal code contributes 0, so two cards that differ only by one null and one
        // absent code cannot arise.
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String {
        // takeLast(4) on a shorter number returns the whole string, so "42" prints as ****42.
        return "StripeCardInfo(number=****${number.takeLast(4)}, expMonth=$expMonth, expYear=$expYear, cvc=***, postalCode=$postalCode, brand=$brand)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeInt(expMonth)
        out.writeInt(expYear)
        out.writeString(cvc)
        // Parcel strings accept null, so a missing postal code survives the round trip. It is the
        // only field read back without !!.
        out.writeString(postalCode)
        // Stored by name and restored with valueOf, which throws if no constant has that name.
        out.writeString(brand.name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StripeCardInfo> {
            override fun createFromParcel(source: Parcel) = StripeCardInfo(
                number = source.readString()!!,
                expMonth = source.readInt(),
                expYear = source.readInt(),
                cvc = source.readString()!!,
                postalCode = source.readString(),
                brand = source.readString()!!.let(PaymentCard.PaymentBrand::valueOf)
            )

            override fun newArray(size: Int) = arrayOfNulls<StripeCardInfo>(size)
        }
    }
}
