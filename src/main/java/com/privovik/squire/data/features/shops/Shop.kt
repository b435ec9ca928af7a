/*
 * Holds a shop's identity, location, photos and booking and waiting-list settings as one immutable
 * value, and converts it to and from an Android Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order. Any
 * added, removed or reordered field must change both sides together, or every later read gets the
 * wrong bytes. A nullable nested object or number is preceded by an int flag, 0 for absent and 1
 * for present, while a nullable string relies on Parcel's own null encoding.
 */
package com.privovik.squire.data.features.shops

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import java.time.ZoneId
import java.util.ArrayList
import java.util.Currency
import phone.PhoneNumber

data class Shop(
    val id: String,
    val name: String,
    val alias: String?,
    val phone: PhoneNumber?,
    val zoneId: ZoneId,
    val address: Address,
    val latLon: LatLon?,
    val distanceInMiles: Double?,
    val photos: List<Photo>,
    val currency: Currency,
    val tipEnabled: Boolean,
    val noDefaultTip: Boolean,
    val adultsOnly: Boolean,
    val canCustomerCancel: Boolean,
    val waitingListEnabled: Boolean,
    val waitingLists: List<WaitingList>,
    val waitingListFee: Long,
    val brand: Brand?,
    val allowBookWithAnyBarber: Boolean,
    val allowMultipleServices: Boolean,
    val overrideBookingUrl: String?,
    val staticMapUrl: String?,
    val advanceBookDays: Int,
    val advanceCancelMinutes: Long,
    val allowBookAndReserve: Boolean,
) : Parcelable {
    /**
     * Written as its id followed by the enabled flag as an int; the reader asserts the id is
     * non-null.
     */
    data class WaitingList(
        val id: String,
        val enabled: Boolean,
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(if (enabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WaitingList> = object : Parcelable.Creator<WaitingList> {
                override fun createFromParcel(parcel: Parcel): WaitingList =
                    WaitingList(parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<WaitingList?> = arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    // Lists are written as their size followed by each item.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(alias)
        // Phone, zone and currency go through Java serialization; only phone may be null, and the
        // reader casts zone and currency to non-null types.
        out.writeSerializable(phone)
        out.writeSerializable(zoneId)
        // Address has no presence flag because it is non-null, so the reader calls Address.CREATOR
        // directly at the same position.
        address.writeToParcel(out, flags)
        // Example: with latLon null, only a 0 is written and no LatLon bytes follow; the reader
        // sees 0 and skips LatLon.CREATOR.
        if (latLon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            latLon.writeToParcel(out, flags)
        }
        // A double has no null encoding, so the same flag scheme is used; when the flag is 0, no
        // double is written at all.
        if (distanceInMiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distanceInMiles)
        }
        out.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(out, flags)
        }
        out.writeSerializable(currency)
        out.writeInt(if (tipEnabled) 1 else 0)
        out.writeInt(if (noDefaultTip) 1 else 0)
        out.writeInt(if (adultsOnly) 1 else 0)
        out.writeInt(if (canCustomerCancel) 1 else 0)
        out.writeInt(if (waitingListEnabled) 1 else 0)
        // The waiting lists are written after the waitingListEnabled flag, and that order is
        // mirrored on the read side.
        out.writeInt(waitingLists.size)
        for (list in waitingLists) {
            list.writeToParcel(out, flags)
        }
        out.writeLong(waitingListFee)
        // Brand uses the same 0/1 presence flag as latLon, written after waitingListFee.
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }
        out.writeInt(if (allowBookWithAnyBarber) 1 else 0)
        out.writeInt(if (allowMultipleServices) 1 else 0)
        out.writeString(overrideBookingUrl)
        out.writeString(staticMapUrl)
        out.writeInt(advanceBookDays)
        out.writeLong(advanceCancelMinutes)
        out.writeInt(if (allowBookAndReserve) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                // Id and name were written from non-null properties, so the !! assertions hold for
                // any parcel produced by writeToParcel.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val alias = parcel.readString()
                // A null phone written by writeSerializable reads back as null, which the nullable
                // cast accepts.
                val phone = parcel.readSerializable() as PhoneNumber?
                val zoneId = parcel.readSerializable() as ZoneId
                val address = Address.CREATOR.createFromParcel(parcel)
                val latLon = if (parcel.readInt() == 0) null else LatLon.CREATOR.createFromParcel(parcel)
                val distanceInMiles = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Example: with two photos, the int 2 is read, the list is sized for two, and then
                // two Photo payloads are consumed in sequence.
                val photoCount = parcel.readInt()
                val photos = ArrayList<Photo>(photoCount)
                for (i in 0 until photoCount) {
                    photos.add(Photo.CREATOR.createFromParcel(parcel))
                }
                val currency = parcel.readSerializable() as Currency
                val tipEnabled = parcel.readInt() != 0
                val noDefaultTip = parcel.readInt() != 0
                val adultsOnly = parcel.readInt() != 0
                val canCustomerCancel = parcel.readInt() != 0
                val waitingListEnabled = parcel.readInt() != 0
                val waitingListCount = parcel.readInt()
                val waitingLists = ArrayList<WaitingList>(waitingListCount)
                for (i in 0 until waitingListCount) {
                    waitingLists.add(WaitingList.CREATOR.createFromParcel(parcel))
                }
                val waitingListFee = parcel.readLong()
                val brand = if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
                val allowBookWithAnyBarber = parcel.readInt() != 0
                val allowMultipleServices = parcel.readInt() != 0
                val overrideBookingUrl = parcel.readString()
                val staticMapUrl = parcel.readString()
                val advanceBookDays = parcel.readInt()
                val advanceCancelMinutes = parcel.readLong()
                val allowBookAndReserve = parcel.readInt() != 0
                // Arguments are positional, so their order here must match the constructor's
                // parameter order, not just the order of the reads.
                return Shop(
                    id, name, alias, phone, zoneId, address, latLon, distanceInMiles, photos, currency,
                    tipEnabled, noDefaultTip, adultsOnly, canCustomerCancel, waitingListEnabled, waitingLists,
                    waitingListFee, brand, allowBookWithAnyBarber, allowMultipleServices, overrideBookingUrl,
                    staticMapUrl, advanceBookDays, advanceCancelMinutes, allowBookAndReserve,
                )
            }

            // Returns an array of nulls of the requested size, as the Creator contract expects.
            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }
}
