/*
 * Models the barber choice for a booking as either one specific barber or any barber from a set of
 * ids, and each variant is parcelable on its own. barberId gives both variants a single string:
 * the barber's id, or the ids joined together.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber

sealed class SelectedBarberInfo : Parcelable {

    abstract val barberId: String

    data class WithBarber(val barber: Barber) : SelectedBarberInfo() {

        override val barberId: String = barber.id

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the barber payload is written, with no variant tag, so the reader must already
            // know to use WithBarber.CREATOR.
            barber.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithBarber> {

                override fun createFromParcel(source: Parcel): WithBarber =
                    WithBarber(
                        Barber.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<WithBarber?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class AnyBarber(
        val barberIds: List<String> = emptyList()
    ) : SelectedBarberInfo() {

        /**
         * Computed once at construction with joinToString's default separator, so ids a and b give
         * "a, b".
         */
        override val barberId: String = barberIds.joinToString()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(barberIds)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AnyBarber> {

                override fun createFromParcel(source: Parcel): AnyBarber =
                    AnyBarber(
                        source.createStringArrayList().orEmpty()
                    )

                override fun newArray(size: Int): Array<AnyBarber?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
