/*
 * Passes the barber to unlock as a hand-written Parcelable. writeToParcel delegates entirely to
 * Barber's own writer, and CREATOR reads the barber back with Barber.CREATOR, so the parcel holds
 * exactly one Barber. Reading and writing must therefore stay in the same order if fields are
 * added.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber

data class BookingChooseBarberUnlockArgs(
    val barber: Barber
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingChooseBarberUnlockArgs> =
            object : Parcelable.Creator<BookingChooseBarberUnlockArgs> {
                override fun createFromParcel(parcel: Parcel): BookingChooseBarberUnlockArgs {
                    // Reads the Barber in the same layout that writeToParcel produced. Any extra
                    // field would have to be read here after it, in the order it was written.
                    return BookingChooseBarberUnlockArgs(Barber.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<BookingChooseBarberUnlockArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        barber.writeToParcel(parcel, flags)
    }
}
