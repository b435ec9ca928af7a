package com.privovik.squire.data.features.consent

/**
 * The shop's consent prompt: its text and link, and which channels are asked about.
 */
data class ConsentConfig(
    val text: String? = null,
    val hyperlink: String? = null,
    val showPhoneConsent: Boolean = text != null,
    val showEmailConsent: Boolean = text != null
)
