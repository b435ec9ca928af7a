/*
 * Defines the app-side customer model and its Parcelable form, so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must read and write fields in the same
 * order. The photo list goes in as a count followed by each photo. The photo list also supplies a
 * primary photo.
 */
package com.privovik.squire.data.features.customers

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import phonenumber.PhoneNumber

data class Customer constructor(
    val id: String,
    val userId: String?,
    val name: Name,
    val phone: PhoneNumber?,
    val email: String?,
    val emailVerified: Boolean,
    val phoneVerified: Boolean,
    val photos: List<Photo>,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! on id throws if a null
     * id was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        Name.createFromParcel(parcel),
        parcel.readSerializable() as PhoneNumber?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<Photo>().apply {
            // The count written by writeToParcel sets how many photos follow. For example, 2 reads
            // two Photo records.
            repeat(parcel.readInt()) {
                add(Photo.createFromParcel(parcel))
            }
        },
    )

    /**
     * Null when the list is empty. Otherwise it is always the first photo.
     */
    val primaryPhoto = photos.firstOrNull()

    // True when any of the profile fields is missing.
    val incomplete = name.firstName.isNullOrEmpty() ||
            name.lastName.isNullOrEmpty() ||
            email.isNullOrEmpty() ||
            phone == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        name.writeToParcel(parcel, flags)
        parcel.writeSerializable(phone)
        parcel.writeString(email)
        // Booleans are stored as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (emailVerified) 1 else 0)
        parcel.writeInt(if (phoneVerified) 1 else 0)
        // The size must come before the photos so the reader knows how many to read.
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer = Customer(parcel)
        override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
    }
}
