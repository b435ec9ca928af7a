/*
 * Stores a customer photo's id, image URLs and creation time as a Realm object that can also pass
 * through a Parcel. writeToParcel and the Creator work as a matched pair: one writes a single int,
 * and the other reads it and returns a new instance holding default values.
 */
package com.privovik.entities

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import java.util.Date

open class CustomerPhoto() : RealmObject(), Parcelable {
    var id: String = ""
    var url: String = ""
    var thumbnail: String = ""
    var createdAt: Date = Date()

    // Only a marker value is parceled; the fields are not written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerPhoto> {
        override fun createFromParcel(parcel: Parcel): CustomerPhoto {
            // Consumes the marker int so the parcel's read position stays aligned with what
            // writeToParcel wrote.
            parcel.readInt()
            return CustomerPhoto()
        }

        override fun newArray(size: Int): Array<CustomerPhoto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerPhoto> = Creator()
    }
}
