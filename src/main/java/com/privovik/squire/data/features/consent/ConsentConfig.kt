package com.privovik.squire.data.features.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The shop's consent prompt: its text and link, and which channels are asked about. Parcelable: the
 * booking keeps it in its saved state.
 */
@Parcelize
data class ConsentConfig(
    val text: String? = null,
    val hyperlink: String? = null,
    val showPhoneConsent: Boolean = text != null,
    val showEmailConsent: Boolean = text != null
) : Parcelable
