/*
 * Wraps a Barber as Parcelable screen arguments by handing both the write and the read to Barber's
 * own parceling, so the parcel holds only the barber's data.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.barbers.Barber

data class BookingChooseMelsaVexInfoArgs(val barber: Barber) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Any field added here must also be read in createFromParcel, in the same order, or later
		// reads go out of step.
		barber.writeToParcel(out, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BookingChooseMelsaVexInfoArgs> =
				object : Parcelable.Creator<BookingChooseMelsaVexInfoArgs> {
					override fun createFromParcel(parcel: Parcel): BookingChooseMelsaVexInfoArgs {
						return BookingChooseMelsaVexInfoArgs(
								Barber.CREATOR.createFromParcel(parcel)
						)
					}

					override fun newArray(size: Int): Array<BookingChooseMelsaVexInfoArgs?> {
						return arrayOfNulls(size)
					}
				}
	}
}
