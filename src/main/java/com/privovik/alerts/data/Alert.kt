/*
 * Defines an alert with a unique id, a duration, a message and a severity that can be passed
 * through a Parcel. The parcel constructor and writeToParcel must read and write the same fields
 * in the same order: id, duration, message, then severity.
 */
package com.privovik.alerts.data

import android.animation.ValueAnimator
import android.os.Parcel
import android.os.Parcelable
import com.privovik.resources.Text
import app.status.Severity

// The animator is not written to the parcel; a restored alert has none.
data class Alert(
    val alertUid: Long,
    val duration: Long,
    val message: Text,
    val type: Severity,
    @JvmField val animator: ValueAnimator?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the message must be present or
     * the non-null assertion throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable<Text>(Text::class.java.classLoader)!!,
        Severity.values()[parcel.readInt()],
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(alertUid)
        parcel.writeLong(duration)
        parcel.writeParcelable(message, flags)
        // Only the ordinal is stored and looked up again in Severity.values(), so reordering the
        // Severity constants changes which severity a restored alert gets.
        parcel.writeInt(type.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert = Alert(parcel)

        override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
    }
}
