/*
 * Parcelable build data carrying one embedded flag, which is false unless set.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddNewCardBuildParams(
    val embedded: Boolean = false
) : Parcelable
