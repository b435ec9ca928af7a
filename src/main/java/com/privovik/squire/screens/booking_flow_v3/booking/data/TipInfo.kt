/*
 * Holds the tip options shown for a booking and flattens them into a Parcel: the predefined
 * choices, an optional default, the currency, an optional custom tip and the one selected. The
 * write and read sides must visit the fields in the same order and use the same presence markers,
 * because the parcel carries no field names.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.tips.Tip
import java.util.ArrayList
import java.util.Currency

data class TipInfo(
    val predefinedTips: List<Tip.Predefined>,
    val defaultTip: Tip.Predefined?,
    val currency: Currency,
    val customTip: Tip.Custom?,
    val selectedTip: Tip?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many predefined tips follow. For example,
        // two tips, no default and a custom tip write 2, tip, tip, 0, currency, 1, custom, then
        // the selected tip.
        dest.writeInt(predefinedTips.size)
        predefinedTips.forEach { it.writeToParcel(dest, flags) }
        // A leading 0 marks an absent tip, 1 a present one.
        if (defaultTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultTip.writeToParcel(dest, flags)
        }
        dest.writeSerializable(currency)
        if (customTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customTip.writeToParcel(dest, flags)
        }
        // writeParcelable records the concrete class along with the value, so the selected tip can
        // be any Tip subtype or null and is rebuilt through the class loader passed on read.
        dest.writeParcelable(selectedTip, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipInfo> {

            override fun createFromParcel(source: Parcel): TipInfo =
                TipInfo(
                    ArrayList<Tip.Predefined>().apply {
                        repeat(source.readInt()) {
                            add(Tip.Predefined.CREATOR.createFromParcel(source))
                        }
                    },
                    run {
                        val flag = source.readInt()
                        if (flag == 0) {
                            null
                        } else {
                            Tip.Predefined.CREATOR.createFromParcel(source)
                        }
                    },
                    source.readSerializable() as Currency,
                    run {
                        val flag = source.readInt()
                        if (flag == 0) {
                            null
                        } else {
                            Tip.Custom.CREATOR.createFromParcel(source)
                        }
                    },
                    source.readParcelable(TipInfo::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<TipInfo?> =
                arrayOfNulls(size)
        }
    }
}
