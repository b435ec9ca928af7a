package com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import kotlinx.parcelize.Parcelize

/**
 * The agreement prompts the booking flow hands to the prompts screen, each with its current answer.
 */
@Parcelize
data class BookingDorteRaArgs(
    val promptsStates: List<AgreementPromptState>
) : Parcelable
