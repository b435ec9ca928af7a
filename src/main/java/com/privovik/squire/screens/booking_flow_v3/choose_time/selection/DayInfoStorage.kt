package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.times.DayInfo
import app.booking.availability.EmptyDaysState

/**
 * No data goes into the parcel. On restore the set is whatever EmptyDaysState.holder holds at that
 * moment, not a saved copy.
 */
data class DayInfoStorage(
    val dayInfo: Set<DayInfo>?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nothing is written; the set is read back from the in-memory holder
    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayInfoStorage> = object : Parcelable.Creator<DayInfoStorage> {
            override fun createFromParcel(parcel: Parcel): DayInfoStorage {
                // If the holder is null, the restored dayInfo is null.
                @Suppress("UNCHECKED_CAST")
                return DayInfoStorage(EmptyDaysState.instance.value as Set<DayInfo>?)
            }

            override fun newArray(size: Int): Array<DayInfoStorage?> = arrayOfNulls(size)
        }
    }
}

// The stored days as the view model reads them: a missing set counts as empty.

fun DayInfoStorage.filter(predicate: (DayInfo) -> Boolean): List<DayInfo> = dayInfo.orEmpty().filter(predicate)

fun DayInfoStorage.find(predicate: (DayInfo) -> Boolean): DayInfo? = dayInfo.orEmpty().find(predicate)

fun DayInfoStorage.none(predicate: (DayInfo) -> Boolean): Boolean = dayInfo.orEmpty().none(predicate)

fun DayInfoStorage?.isNullOrEmpty(): Boolean = this?.dayInfo.isNullOrEmpty()
