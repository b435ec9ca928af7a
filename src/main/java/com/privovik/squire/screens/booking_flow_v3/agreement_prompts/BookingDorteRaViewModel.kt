/*
 * Runs the agreement prompt dialog as an update function: each message is checked against the
 * current state and returns a new state plus a set of effects. Prompts are answered one at a time
 * at currentIndex. An answer marks the prompt Approved or Skipped, moves the index on and sets
 * blockUserActions, which drops further answers until a Dismiss arrives. Dismiss reopens input
 * while prompts are still pending and otherwise collapses the dialog. Approve always exits, and it
 * first reports the prompt states to the parent only when none are pending.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import androidx.lifecycle.SavedStateHandle

import app.mvu.EffectSource
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.Effect.ApproveResult
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.Msg.Approve
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.Msg.Dismiss
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.Msg.OnPromptAgreed
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.Msg.OnPromptSkipped
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa.replaceMatching
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState

import effects.Exit
import app.agreement.NotifyParentEffects

import javax.inject.Inject

import kotlin.math.min

import app.navigation.ExitEffect

import app.viewmodel.StateViewModel

/**
 * Starts at the first prompt with input open. promptStates must not be empty, because the first
 * answer or skip reads the entry at index 0.
 */
class BookingDorteRaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingDorteRa.Deps,
) : StateViewModel<BookingDorteRa.State, BookingDorteRa.Msg, BookingDorteRa.Deps>(
    Upd(
        BookingDorteRa.State(
            deps.args.promptsStates,
            currentIndex = 0,
            blockUserActions = false,
            collapseDialog = false
        ),
        emptySet()
    ),
    { Upd(it, emptySet()) },
    fun(msg: BookingDorteRa.Msg, state: BookingDorteRa.State): Upd<BookingDorteRa.State, BookingDorteRa.Msg, BookingDorteRa.Deps> {
        return when(msg) {
            is OnPromptAgreed -> {
                val curr = state.promptStates[state.currentIndex]

                // Example: with [A Pending, B Pending] at index 0, agreeing to A gives [A
                // Approved, B Pending] at index 1 with input blocked. Agreeing to B later keeps
                // the index at min(2, 1) = 1 and leaves nothing pending.
                when {
                    state.blockUserActions -> Upd(state, emptySet())
                    // An answer for any prompt other than the current one is ignored, so a late
                    // tap from an earlier prompt cannot change the state.
                    curr.prompt != msg.prompt -> Upd(state, emptySet())
                    else -> Upd(
                        state.copy(
                            promptStates = replaceMatching(state.promptStates, AgreementPromptState.Approved(curr.prompt)),
                            currentIndex = min(state.currentIndex + 1, state.promptStates.size - 1),
                            blockUserActions = true
                        ),
                        emptySet()
                    )
                }
            }
            is OnPromptSkipped -> {
                val curr = state.promptStates[state.currentIndex]
                when {
                    state.blockUserActions -> Upd(state, emptySet())
                    curr.prompt != msg.prompt -> Upd(state, emptySet())
                    // Required prompts, as defined by isRequired, cannot be skipped, so the
                    // message is dropped and the state stays unchanged.
                    curr.prompt.isRequired -> Upd(state, emptySet())
                    else ->
                        Upd(
                            state.copy(
                                promptStates = replaceMatching(state.promptStates, AgreementPromptState.Skipped(curr.prompt)),
                                currentIndex = min(state.currentIndex + 1, state.promptStates.size - 1),
                                blockUserActions = true
                            ),
                            emptySet()
                        )
                }
            }
            is Approve -> {
                val effects = mutableSetOf<EffectSource<BookingDorteRa.Deps, BookingDorteRa.Msg>>()
                // The parent only gets the result once no prompt is pending, and before the exit ends this view model
                if (!state.hasPending) {
                    effects.add(NotifyParentEffects(ApproveResult(state.promptStates)))
                }
                effects.add(ExitEffect(Exit))
                Upd(state, effects)
            }
            is Dismiss -> {
                when {
                    // While prompts are still pending, input is reopened for the next one. When
                    // none are pending, the dialog collapses and input stays blocked.
                    state.hasPending -> Upd(state.copy(blockUserActions = false), emptySet())
                    else -> Upd(state.copy(blockUserActions = true, collapseDialog = true), emptySet())
                }

            }
        }
    },
    deps,
    savedStateHandle,
)
