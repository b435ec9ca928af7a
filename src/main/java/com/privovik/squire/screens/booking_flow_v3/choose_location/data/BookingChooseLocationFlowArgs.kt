/*
 * Carries one flag, openSearchLocation, between screens as a Parcelable by encoding it as a single
 * int.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.data

import android.os.Parcel
import android.os.Parcelable

data class BookingChooseLocationFlowArgs(
    val openSearchLocation: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and reading treats any nonzero int as true.
        dest.writeInt(if (openSearchLocation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BookingChooseLocationFlowArgs> {
        override fun createFromParcel(parcel: Parcel) = BookingChooseLocationFlowArgs(
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<BookingChooseLocationFlowArgs?>(size)
    }
}
