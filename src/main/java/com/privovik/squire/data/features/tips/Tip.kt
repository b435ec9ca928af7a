/*
 * Represents a tip that is either chosen from a preset percentage or entered as a custom amount,
 * and makes each form Parcelable. Both forms carry a TipAmount. Predefined always has a
 * percentage, while Custom may or may not have one. Each form's writeToParcel and CREATOR must use
 * the same field order, and the two forms use different orders: Predefined writes the percentage
 * first, and Custom writes the amount first.
 */
package com.privovik.squire.data.features.tips

import android.os.Parcel
import android.os.Parcelable

import money.TipAmount

/**
 * Each form passes its amount to the base class and overrides the property with that same
 * constructor value, so amount reads the same whether it is read through Tip or through the form.
 */
sealed class Tip(
    open val amount: TipAmount
) : Parcelable {

    class Predefined(
        val percentage: Int,
        override val amount: TipAmount
    ) : Tip(amount) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(percentage)
            // TipAmount goes through Java serialization and is cast back on read, so it must stay
            // Serializable.
            dest.writeSerializable(amount)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Predefined) return false

            if (percentage != other.percentage) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = percentage.hashCode()
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return "Predefined(percentage=$percentage, amount=$amount)"
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Predefined> {

                override fun createFromParcel(parcel: Parcel): Predefined = with(parcel) {
                    Predefined(
                        percentage = readInt(),
                        amount = readSerializable() as TipAmount
                    )
                }

                override fun newArray(size: Int): Array<Predefined?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Custom(
        override val amount: TipAmount,
        val percentage: Int? = null
    ) : Tip(amount) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(amount)
            // A nullable Int is encoded as a 0 or 1 presence flag, followed by the value only when
            // it is present.
            if (percentage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(percentage)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false

            if (amount != other.amount) return false
            if (percentage != other.percentage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amount.hashCode()
            // A null percentage hashes the same as 0, but equals still tells the two apart.
            result = 31 * result + (percentage ?: 0)
            return result
        }

        override fun toString(): String {
            return "Custom(amount=$amount, percentage=$percentage)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Custom> {

                // Example: a parcel holding the amount, then flag 1, then 15 gives Custom(amount,
                // 15). A parcel holding the amount, then flag 0 gives a null percentage, and no
                // second int is read.
                override fun createFromParcel(parcel: Parcel): Custom = with(parcel) {
                    Custom(
                        amount = readSerializable() as TipAmount,
                        percentage = if (readInt() == 0) null else readInt()
                    )
                }

                override fun newArray(size: Int): Array<Custom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
