/*
 * Writes latitude and then longitude to a Parcel, and reads them back in the same order, so the
 * two sides must change together.
 */
package com.privovik.squire.data.features.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A point in degrees.
 */
data class LatLon(
    @JvmField val lat: Double,
    @JvmField val lon: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LatLon> {
        /**
         * Kotlin evaluates arguments from left to right, so the first double read becomes lat.
         */
        override fun createFromParcel(parcel: Parcel): LatLon = LatLon(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<LatLon?> = arrayOfNulls(size)
    }
}
