package com.privovik.squire.data.features.barbers

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import java.io.Serializable

/**
 * A barber (professional) of a shop. A private one is booked only with its access code.
 */
data class Barber(
    val id: String,
    val numericId: Long?,
    val name: Name,
    val photo: Photo?,
    val instagramPhotos: List<InstagramPhoto>,
    val bio: String?,
    val createdAt: String?,
    val isActive: Boolean,
    val isBookable: Boolean,
    val lastModified: String?,
    val displayOrder: Int,
    val acceptsWalkIns: Boolean,
    val acceptsTips: Boolean,
    val isDeleted: Boolean,
    val advanceBookDays: Int = 30,
    val isPrivate: Boolean = false,
    val shopId: String? = null,
    /** The barber takes reservations with no card on file. */
    val noPaymentInfoRequired: Boolean = false,
    /** When the barber can next be booked; unknown until the server tells. */
    val availableAt: java.time.ZonedDateTime? = null,
    /** The barber's Instagram handle, which the info sheet's Instagram button opens. */
    val instagramNickName: String? = null,
) : Parcelable, Serializable {

    /** A private barber is locked: booking them takes the shop's unlock code. */
    val isLocked: Boolean get() = isPrivate

    val requiresUnlock: Boolean get() = isPrivate

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Barber> {
        override fun createFromParcel(parcel: Parcel): Barber = parcel.readSerializable() as Barber

        override fun newArray(size: Int): Array<Barber?> = arrayOfNulls(size)
    }
}
