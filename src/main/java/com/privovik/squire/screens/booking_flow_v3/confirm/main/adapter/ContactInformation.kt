package com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The contact form of the confirmation screen: name, phone and email as typed, and which are invalid. */
object ContactInformation {
    @Parcelize
    data class State(
        val firstName: String? = null,
        val lastName: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val phoneInvalid: Boolean = false,
        val emailInvalid: Boolean = false,
    ) : Parcelable
}
