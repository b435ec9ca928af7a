/*
 * Runs the MVU logic of one OTP screen: sending and resending a code, verifying an entered code,
 * and reporting to the parent. The initial Upd can start a send at once. The second lambda resets
 * in-flight states to Idle. The update function first decides whether user messages are accepted,
 * matches each result against the in-flight state it belongs to, and then adds an IsProcessing
 * notification, derived from the resulting state, to every update.
 */
package com.privovik.squire.screens.otp.common

import app.alerts.ShowErrorEffect
import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import app.errors.Result2
import javax.inject.Inject
import app.otp.NotifyParent
import app.otp.OtpPresenterFactory
import app.otp.OtpViewModelFactory
import app.otp.SendCode
import app.otp.VerifyCode
import app.mvu.plusEffects
import app.mvu.withEffect
import app.viewmodel.StateViewModel

class OtpCommonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: OtpCommon.Deps,
) : StateViewModel<OtpCommon.State, OtpCommon.Msg, OtpCommon.Deps>(
    Upd(
        state = OtpCommon.State(
            changeToConfirm = deps.args.changeToConfirm,
            processingState = when {
                /**
                 * With sendCodeInInit, the state InitialSentInProgress and the SendCode effect
                 * come in the same Upd, so the first SendCodeResult is handled as the initial
                 * send.
                 */
                deps.args.sendCodeInInit -> OtpCommon.State.ProcessingState.InitialSentInProgress
                else -> OtpCommon.State.ProcessingState.Idle
            },
        ),
        effects = when {
            deps.args.sendCodeInInit -> setOf(SendCode)
            else -> setOf()
        },
    ),
    { state: OtpCommon.State ->
        Upd(
            state = state.copy(processingState = when (state.processingState) {
                // The three in-flight states become Idle, while Idle, Valid, Invalid and Resent
                // stay. A result arriving later for the cleared request then falls into an else
                // branch and is dropped.
                OtpCommon.State.ProcessingState.InitialSentInProgress,
                OtpCommon.State.ProcessingState.ResentInProgress,
                OtpCommon.State.ProcessingState.Processing,
                -> OtpCommon.State.ProcessingState.Idle
                else -> state.processingState
            }),
            effects = emptySet(),
        )
    },
    { action: OtpCommon.Msg, state: OtpCommon.State ->
        val acceptingMessages = when (state.processingState) {
            // Only Valid and Processing block SendCodeRequested, ResendCodeRequested and
            // VerifyCode, which then return the unchanged update. The result messages don't check
            // this flag.
            OtpCommon.State.ProcessingState.Valid,
            OtpCommon.State.ProcessingState.Processing,
            -> false
            else -> true
        }
        // This no-effect Upd of the current state is the it returned by every branch that ignores
        // a message.
        Upd<OtpCommon.State, OtpCommon.Msg, OtpCommon.Deps>(
            state = state, effects = emptySet()
        ).let {
            when (action) {
                is OtpCommon.Msg.SendCodeResult -> {
                    when (it.state.processingState) {
                        // After the initial send, success and failure both go to Idle; a failure
                        // also shows the error.
                        OtpCommon.State.ProcessingState.InitialSentInProgress -> {
                            when (val result = action.result) {
                                is Result2.Success -> Upd(
                                    state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Idle),
                                    effects = emptySet(),
                                )
                                is Result2.Failure -> withEffect(
                                    state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Idle),
                                    effect = ShowErrorEffect(result.error, OtpPresenterFactory.INSTANCE),
                                )
                            }
                        }
                        // A successful resend goes to Resent; a failed one falls back to Idle and
                        // shows the error.
                        OtpCommon.State.ProcessingState.ResentInProgress -> {
                            when (val result = action.result) {
                                is Result2.Success -> Upd(
                                    state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Resent),
                                    effects = emptySet(),
                                )
                                is Result2.Failure -> withEffect(
                                    state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Idle),
                                    effect = ShowErrorEffect(result.error, OtpViewModelFactory.INSTANCE),
                                )
                            }
                        }
                        else -> it
                    }
                }

                is OtpCommon.Msg.VerifyCodeResult -> {
                    when (it.state.processingState) {
                        // Success sets Valid and notifies ChangeConfirmed after 1_000 ms. Failure
                        // sets Invalid, which still accepts messages, so another code can be
                        // entered.
                        OtpCommon.State.ProcessingState.Processing -> {
                            when (action.result) {
                                is Result2.Success -> withEffect(
                                    state = state.copy(processingState = OtpCommon.State.ProcessingState.Valid),
                                    effect = NotifyParent(OtpCommon.Output.ChangeConfirmed(state.changeToConfirm), delayInMillis = 1_000L),
                                )
                                is Result2.Failure -> Upd(
                                    state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Invalid),
                                    effects = emptySet(),
                                )
                            }
                        }
                        else -> it
                    }
                }

                is OtpCommon.Msg.SendCodeRequested -> when {
                    // This sends no code: it tells the parent ChangeDeclined for this change and
                    // leaves the state as it is, which makes OtpFlowViewModel close the flow.
                    acceptingMessages -> withEffect(
                        state = it.state,
                        effect = NotifyParent(OtpCommon.Output.ChangeDeclined(state.changeToConfirm)),
                    )
                    else -> it
                }

                is OtpCommon.Msg.ResendCodeRequested -> when {
                    // Moving to ResentInProgress makes the coming SendCodeResult take the resend
                    // branch, so success ends in Resent rather than Idle.
                    acceptingMessages -> withEffect(
                        state = it.state.copy(processingState = OtpCommon.State.ProcessingState.ResentInProgress),
                        effect = SendCode,
                    )
                    else -> it
                }

                is OtpCommon.Msg.VerifyCode -> when {
                    // Processing blocks further input until VerifyCodeResult arrives, and only
                    // that state lets the result be applied.
                    acceptingMessages -> withEffect(
                        state = it.state.copy(processingState = OtpCommon.State.ProcessingState.Processing),
                        effect = VerifyCode(code = action.code),
                    )
                    else -> it
                }
            }
        }.run {
            // Every update, ignored messages included, gets an IsProcessing notification derived
            // from the resulting state. For example, VerifyCode leads to Processing, so the flag
            // is true, and a failed result leads to Invalid, so it is false. Valid also reports
            // true, so the flow stays unhideable after a successful verification.
            plusEffects(
                update = this,
                commonEffects = when (this.state.processingState) {
                    // InitialSentInProgress is not reported as processing
                    OtpCommon.State.ProcessingState.Valid,
                    OtpCommon.State.ProcessingState.Processing,
                    OtpCommon.State.ProcessingState.ResentInProgress,
                    -> true
                    else -> false
                }.let {
                    setOf(NotifyParent(OtpCommon.Output.IsProcessing(it)))
                },
            )
        }
    },
    deps,
    savedStateHandle,
)
