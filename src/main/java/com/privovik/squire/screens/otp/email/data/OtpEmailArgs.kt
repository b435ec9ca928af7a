/*
 * Parcelable value holding a title, an email string and the sendCodeInInit flag; Parcelize
 * generates its parceling.
 */
package com.privovik.squire.screens.otp.email.data

import android.os.Parcelable
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpEmailArgs(
    val title: Text,
    val email: String,
    val sendCodeInInit: Boolean,
) : Parcelable
