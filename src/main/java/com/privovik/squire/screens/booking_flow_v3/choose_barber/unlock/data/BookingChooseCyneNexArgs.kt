package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber

data class BookingChooseCyneNexArgs(
    val barber: Barber
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingChooseCyneNexArgs> =
            object : Parcelable.Creator<BookingChooseCyneNexArgs> {
                override fun createFromParcel(parcel: Parcel): BookingChooseCyneNexArgs {
                    // Reads exactly what writeToParcel wrote, which is the barber's fields alone,
                    // so both sides must change together.
                    return BookingChooseCyneNexArgs(Barber.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<BookingChooseCyneNexArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // The parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        barber.writeToParcel(parcel, flags)
    }
}
