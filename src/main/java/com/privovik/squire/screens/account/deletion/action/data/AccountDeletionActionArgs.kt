/*
 * Carries the selected RemovalAction into the removal screen as a Parcelable, writing it as its
 * enum constant name.
 */
package com.privovik.squire.screens.account.deletion.action.data

import android.os.Parcel
import android.os.Parcelable
import app.actions.RemovalAction

data class AccountDeletionActionArgs(
    val selectedType: RemovalAction,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AccountDeletionActionArgs> {
        override fun createFromParcel(parcel: Parcel): AccountDeletionActionArgs {
            // Reads back the name written by writeToParcel; a null string fails on !! and an
            // unknown name makes valueOf throw.
            val selectedType = RemovalAction.valueOf(parcel.readString()!!)
            return AccountDeletionActionArgs(selectedType)

        }

        override fun newArray(size: Int): Array<AccountDeletionActionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
