/*
 * Holds a photo's full-size URL and an optional thumbnail URL, passed between screens as a Parcel
 * or through Java serialization.
 */
package com.privovik.squire.data.features.common

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    @JvmField val displayUrl: String,
    @JvmField val thumbnailUrl: String?
) : Parcelable, java.io.Serializable {

    val url: String
        get() = displayUrl

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayUrl)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * displayUrl is written first and is never null, so the !! read matches what writeToParcel
         * wrote, while thumbnailUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Photo = Photo(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}
