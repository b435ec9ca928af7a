package com.privovik.squire.data.features.shops

import android.os.Parcel
import android.os.Parcelable

/**
 * A shop's street address.
 */
data class Address(
    val street1: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zip: String,
) : Parcelable {

    /** One line, e.g. "101 Washington St, Hoboken, NJ 07030". */
    fun formatted(): String = listOfNotNull(street1, street2?.takeIf { it.isNotBlank() }, city).joinToString(", ") + ", $state $zip"

    /** The one-line form, as the thank-you row and the calendar event's location show it. */
    override fun toString(): String = formatted()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(street1, street2, city, state, zip).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address =
            Address(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
