/*
 * Tip option that is stored in Realm and passed between Android components as a Parcelable. The
 * percentage is kept as raw text, mapped to the JSON key "percentage", and parsed only when read.
 * The parcel carries that string and then the amount.
 */
package com.privovik.entities

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import serialization.JsonKey

open class Tip(
    percentageStr: String? = null,
    amount: Long = 0
) : RealmObject(), Parcelable {

    @field:JsonKey("percentage")
    var percentageStr: String? = percentageStr

    var amount: Long = amount

    /**
     * Reparsed on every read. Null, blank or non-integer text such as "12.5" falls through to 0.
     */
    val percentage: Int
        get() {
            var percentage = 0
            try {
                percentageStr?.toInt()?.let {
                    percentage = it
                }
            } catch (_: Exception) {
            }
            return percentage
        }

    open override fun describeContents(): Int {
        return 0
    }

    open override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(percentageStr)
        writeLong(amount)
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<Tip> = Creator()
    }

    class Creator : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            // Reads in the same order writeToParcel wrote: string first, then Long.
            return Tip(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<Tip?> {
            return Array(size) {
                null
            }
        }
    }
}
