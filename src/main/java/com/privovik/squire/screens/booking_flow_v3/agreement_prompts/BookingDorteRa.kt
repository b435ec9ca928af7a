/*
 * Defines the agreement prompt screen's contract: the dependencies its view model needs, the saved
 * state of the prompts being walked through, the messages the screen can send, and the one result
 * passed back to the parent through ParentListener. replaceMatching swaps one prompt's new state
 * into the list and keeps the list's order.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import android.os.Parcelable

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import app.navigation2.AppRouter

object BookingDorteRa {
    class Deps @Inject constructor(
        val args: BookingDorteRaArgs,
        val router: AppRouter,
        val parentListener: ParentListener,
    )
    @Parcelize
    data class State(
        val promptStates: List<AgreementPromptState>,
        val currentIndex: Int,
        val blockUserActions: Boolean,
        val collapseDialog: Boolean,
    ) : Parcelable {
        val promptIds: List<AgreementPrompt> = promptStates.map { it.prompt }
        /**
         * True while any prompt is still Pending. The view model uses it to decide whether Dismiss
         * reopens input or collapses the dialog, and whether Approve reports a result.
         */
        val hasPending = promptStates.any { it is AgreementPromptState.Pending }
    }

    sealed class Msg {
        data class OnPromptSkipped(val prompt: AgreementPrompt) : Msg()
        data class OnPromptAgreed(val prompt: AgreementPrompt) : Msg()
        object Dismiss : Msg()
        object Approve : Msg()
    }

    sealed class Effect {
        data class ApproveResult(val result: List<AgreementPromptState>) : Effect()
    }


    interface ParentListener {
        fun onResult(effect: Effect)
    }

    /**
     * Replaces every entry whose prompt equals the given state's prompt. If nothing matches, the
     * list comes back with the same contents.
     */
    fun replaceMatching(list: List<AgreementPromptState>, matching: AgreementPromptState): List<AgreementPromptState> {
        return list.map { if(it.prompt == matching.prompt) matching else it }
    }
}

/** Minimum age and the cancellation policy must be agreed to; the consents may be skipped. */
val AgreementPrompt.isRequired: Boolean
    get() = this is AgreementPrompt.MinimumAge || this is AgreementPrompt.CancellationPolicy
