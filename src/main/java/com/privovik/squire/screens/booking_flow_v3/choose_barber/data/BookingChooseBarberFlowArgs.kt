/*
 * Wraps a Shop as parcelable arguments for the choose-barber flow. The parcel holds only the
 * shop's own parcel data, so writeToParcel and FlowArgsCreator must stay in step with Shop's
 * parcel format.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

data class BookingChooseBarberFlowArgs(
        val shop: Shop
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        shop.writeToParcel(out, flags)
    }

    class FlowArgsCreator : Parcelable.Creator<BookingChooseBarberFlowArgs> {
        override fun createFromParcel(parcel: Parcel): BookingChooseBarberFlowArgs {
            // Reads the shop back with Shop's own creator, which mirrors shop.writeToParcel in
            // writeToParcel.
            return BookingChooseBarberFlowArgs(Shop.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingChooseBarberFlowArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookingChooseBarberFlowArgs> =
            FlowArgsCreator()
    }
}
