/*
 * Sealed set of contact changes that need confirmation; each Parcelize subclass carries just the
 * new phone or email string.
 */
package com.privovik.squire.screens.otp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChangeToConfirm: Parcelable {
    @Parcelize
    data class Phone(val phone: String): ChangeToConfirm()
    @Parcelize
    data class Email(val email: String): ChangeToConfirm()
}
