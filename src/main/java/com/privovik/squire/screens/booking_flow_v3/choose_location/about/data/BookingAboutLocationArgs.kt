/*
 * Wraps one Shop as Parcelable screen arguments and hands all parcelling to Shop, so the parcel
 * holds exactly Shop's own layout.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about.data

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.shops.Shop

data class BookingAboutLocationArgs(
    val shop: Shop
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        shop.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BookingAboutLocationArgs> {
        /**
         * This must read in the same order writeToParcel writes, so any new field goes after the
         * shop on both sides.
         */
        override fun createFromParcel(parcel: Parcel) = BookingAboutLocationArgs(
            Shop.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<BookingAboutLocationArgs?>(size)
    }
}
