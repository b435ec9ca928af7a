package com.privovik.squire.data.features.common

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    @JvmField val url: String,
    @JvmField val thumbnailUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo = Photo(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}
