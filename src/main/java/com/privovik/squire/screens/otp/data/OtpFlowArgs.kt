/*
 * Parcelable holder for a list of ChangeToConfirm entries, which may mix phone and email.
 */
package com.privovik.squire.screens.otp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpFlowArgs(
    val changes: List<ChangeToConfirm>
): Parcelable
