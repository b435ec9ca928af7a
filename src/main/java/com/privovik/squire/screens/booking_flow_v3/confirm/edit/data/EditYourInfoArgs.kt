package com.privovik.squire.screens.booking_flow_v3.confirm.edit.data

import android.os.Parcelable
import com.privovik.squire.data.features.customers.Customer
import kotlinx.parcelize.Parcelize

/** The signed-in customer whose name, phone and email the sheet edits. */
@Parcelize
data class EditYourInfoArgs(val customer: Customer) : Parcelable
