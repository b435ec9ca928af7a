/*
 * Parcelable value holding a title, a phone string and the sendCodeInInit flag; Parcelize
 * generates its parceling.
 */
package com.privovik.squire.screens.otp.phone.data

import android.os.Parcelable
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpPhoneArgs(
    val title: Text,
    val phone: String,
    val sendCodeInInit: Boolean,
) : Parcelable
