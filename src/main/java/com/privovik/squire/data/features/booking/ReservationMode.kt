/*
 * Defines three singleton reservation modes that can be passed through an Android Parcel. Each
 * case writes a single int of 1 and reads one int back, ignoring its value, then returns its own
 * singleton, so a case round-trips to the same object and leaves the parcel position aligned for
 * later data. The int is 1 for all three cases, so it does not tell them apart.
 */
package com.privovik.squire.data.features.booking

import android.os.Parcel
import android.os.Parcelable

sealed class ReservationMode(): Parcelable {
    object ReservationForbidden: ReservationMode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        /**
         * Exposed as a static field so Android's Parcelable lookup can find the creator on this
         * object's class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationForbidden> = object : Parcelable.Creator<ReservationForbidden> {
            // The int is read only to consume the marker written by writeToParcel; the singleton
            // is returned whatever its value.
            override fun createFromParcel(inParcel: Parcel) = ReservationForbidden.also { inParcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<ReservationForbidden>(size)
        }
    }
    object ReservationWithoutPaymentInfo: ReservationMode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationWithoutPaymentInfo> = object : Parcelable.Creator<ReservationWithoutPaymentInfo> {
            override fun createFromParcel(inParcel: Parcel) = ReservationWithoutPaymentInfo.also { inParcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<ReservationWithoutPaymentInfo>(size)
        }
    }
    object ReservationWithPaymentInfo: ReservationMode() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the same marker as the other two cases, so the case is not recorded in the parcel
         * by this method.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationWithPaymentInfo> = object : Parcelable.Creator<ReservationWithPaymentInfo> {
            override fun createFromParcel(inParcel: Parcel) = ReservationWithPaymentInfo.also { inParcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<ReservationWithPaymentInfo>(size)
        }
    }
}
