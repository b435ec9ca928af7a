package com.privovik.squire.data.features.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A person's name as the server holds it; either part may be missing.
 */
data class Name(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?
) : Parcelable, java.io.Serializable {

    @JvmField
    val fullName: String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /** The first name as the booking screens read it. */
    val first: String? get() = firstName

    val last: String? get() = lastName

    @JvmField
    val initials: String = listOfNotNull(firstName, lastName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name = Name(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Name?> = arrayOfNulls(size)
    }
}
