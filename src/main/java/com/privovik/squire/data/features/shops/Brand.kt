/*
 * A brand with its shops, passed between screens as a Parcel. writeToParcel and createFromParcel
 * must keep the same order: eight strings, then the currency as a Serializable, then the typed
 * shop list.
 */
package com.privovik.squire.data.features.shops

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class Brand(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
    val coverPhotoUrl: String? = null,
    val description: String?,
    val primaryColor: String? = null,
    val instagram: String? = null,
    val email: String? = null,
    val currency: Currency? = null,
    val shops: List<Shop> = emptyList()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(id, name, logoUrl, coverPhotoUrl, description, primaryColor, instagram, email).forEach { out.writeString(it) }
        // Currency is Serializable, and a null currency reads back as null.
        out.writeSerializable(currency)
        // Each Shop is written with its own writeToParcel, and Shop.CREATOR reads it back.
        out.writeTypedList(shops)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Brand> {
        /**
         * id and name use !! because they were written from non-null fields, and a null shop list
         * from the parcel becomes empty.
         */
        override fun createFromParcel(parcel: Parcel): Brand = Brand(
            parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readSerializable() as Currency?,
            parcel.createTypedArrayList(Shop.CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
