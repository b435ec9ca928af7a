package com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import kotlinx.parcelize.Parcelize

/** The agreement prompts screen's arguments: the prompts with their answers so far. */
@Parcelize
data class BookingDorteRaArgs(val promptsStates: List<AgreementPromptState>) : Parcelable
