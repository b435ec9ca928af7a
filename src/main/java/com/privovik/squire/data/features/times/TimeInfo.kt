/*
 * Models a single bookable time slot in two forms, one for a barber and one for a shop, and lets
 * either be passed through an Android Parcel. Both forms share the slot time and two flags, and
 * the shop form adds a list of barber ids. Each form's writeToParcel writes its fields in a fixed
 * order, and its CREATOR reads them back in that same order, so the two must always change
 * together. Equality, hashing and toString are written out by hand over every field.
 */
package com.privovik.squire.data.features.times

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalTime

/**
 * Sealed, so a `when` over TimeInfo is exhaustive with these two forms. Parcelable needs a CREATOR
 * on each concrete class, so each form declares its own.
 */
sealed class TimeInfo : Parcelable {

    abstract val time: LocalTime

    abstract val available: Boolean

    abstract val hasAlternatives: Boolean

    class BarberTimeInfo(
        override val time: LocalTime,
        override val available: Boolean,
        override val hasAlternatives: Boolean
    ) : TimeInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // LocalTime goes through Java serialization. The cast in createFromParcel relies
                // on it being the first value in the parcel.
                writeSerializable(time)
                // Booleans are stored as the ints 1 or 0, and the reader treats any non-zero int
                // as true.
                writeInt(if (available) 1 else 0)
                writeInt(if (hasAlternatives) 1 else 0)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BarberTimeInfo) return false

            if (time != other.time) return false
            if (available != other.available) return false
            if (hasAlternatives != other.hasAlternatives) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same fields that equals compares, using a multiplier of 31, so equal
            // instances always hash alike.
            var result = time.hashCode()
            result = 31 * result + (if (available) 1 else 0)
            result = 31 * result + (if (hasAlternatives) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "BarberTimeInfo(time=$time, available=$available, hasAlternatives=$hasAlternatives)"
        }

        companion object {

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<BarberTimeInfo> {

                    // Reads time, then available, then hasAlternatives, which is exactly the order
                    // writeToParcel wrote them in.
                    override fun createFromParcel(parcel: Parcel): BarberTimeInfo = with(parcel) {
                        BarberTimeInfo(
                            time = readSerializable() as LocalTime,
                            available = readInt() != 0,
                            hasAlternatives = readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<BarberTimeInfo?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    class ShopTimeInfo(
        override val time: LocalTime,
        override val available: Boolean,
        override val hasAlternatives: Boolean,
        val barberIds: List<String>
    ) : TimeInfo() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeSerializable(time)
                writeInt(if (available) 1 else 0)
                writeInt(if (hasAlternatives) 1 else 0)
                // Written last, so createStringArrayList must also be the last read. An empty list
                // round-trips as an empty list.
                writeStringList(barberIds)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShopTimeInfo) return false

            if (time != other.time) return false
            if (available != other.available) return false
            if (hasAlternatives != other.hasAlternatives) return false
            // List equality depends on order, so the same barbers in a different order make two
            // slots unequal.
            if (barberIds != other.barberIds) return false

            return true
        }

        override fun hashCode(): Int {
            var result = time.hashCode()
            result = 31 * result + (if (available) 1 else 0)
            result = 31 * result + (if (hasAlternatives) 1 else 0)
            result = 31 * result + barberIds.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShopTimeInfo(time=$time, available=$available, hasAlternatives=$hasAlternatives, barberIds=$barberIds)"
        }

        companion object {

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ShopTimeInfo> {

                    // Mirrors the write order: time, the two int-encoded flags, then the barber id
                    // list.
                    override fun createFromParcel(parcel: Parcel): ShopTimeInfo = with(parcel) {
                        ShopTimeInfo(
                            time = readSerializable() as LocalTime,
                            available = readInt() != 0,
                            hasAlternatives = readInt() != 0,
                            barberIds = createStringArrayList()
                        )
                    }

                    override fun newArray(size: Int): Array<ShopTimeInfo?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }
}
