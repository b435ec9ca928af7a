package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.shops.Shop
import datetime.SlotTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The shop's consent settings and the state of each prompt the customer must answer before booking. */
@Parcelize
data class BookingAgreements(
    val config: @RawValue ConsentConfig,
    val promptsStates: List<AgreementPromptState>? = null,
) : Parcelable {
    val allResolved: Boolean get() = promptsStates?.none { it is AgreementPromptState.Pending } ?: false
}

/** A policy or consent shown before booking. */
sealed class AgreementPrompt : Parcelable {
    @Parcelize
    data class MinimumAge(val minimumAge: Int = 18) : AgreementPrompt()

    @Parcelize
    data class CancellationPolicy(val lastCancellationTime: SlotTime?) : AgreementPrompt()

    @Parcelize
    data class ConsentPhone(val shop: Shop) : AgreementPrompt()

    @Parcelize
    data class ConsentEmail(val shop: Shop) : AgreementPrompt()
}

/** A prompt waiting for an answer, accepted, or passed over. */
sealed class AgreementPromptState : Parcelable {
    abstract val prompt: AgreementPrompt

    @Parcelize
    data class Pending(override val prompt: AgreementPrompt) : AgreementPromptState()

    @Parcelize
    data class Approved(override val prompt: AgreementPrompt) : AgreementPromptState()

    @Parcelize
    data class Skipped(override val prompt: AgreementPrompt) : AgreementPromptState()
}
