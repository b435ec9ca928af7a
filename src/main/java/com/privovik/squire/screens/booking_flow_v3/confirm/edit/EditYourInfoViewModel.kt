/*
 * Holds the edit-contact state and decides how each message changes it, through the update loop of
 * StateViewModel. The constructor builds the first State from the customer in Deps, with the
 * initial and current contact info equal, and starts InputSubscriptionEffects. Done clicks hand a
 * dirty, idle state to EditYourInfo.reduce. Results of the OTP flow and of the name update are
 * accepted only in the matching processing state. They then move the state back to Idle or on to
 * Completed, emitting effects that notify the parent and report changed data.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import app.alerts.ShowErrorEffect
import androidx.activity.n_2
import androidx.lifecycle.SavedStateHandle
import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.Effect
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.Event2 as Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.State
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.otp.OtpFlow
import app.booking.contact.ChangedDataNotificationEffect
import contact.EditYourInfoError
import app.booking.contact.EditYourInfoNotifyParentEffect
import app.booking.contact.InputSubscriptionEffects
import javax.inject.Inject
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.upd as Upd
import app.errors.Result2 as DataResult
import app.errors.Lce as Outcome
import app.errors.failure
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel

class EditYourInfoViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        deps: Deps,
    ) : StateViewModel<State, Msg, Deps>(
            deps.args.customer.let { customer ->
                val phone = customer.phone?.let { n_2.F(it) }
                val name = customer.name
                // Both contact copies start from this one value, so any later difference between
                // them comes from edits. phoneInvalid is true both for a missing phone and for an
                // invalid one, since null != true.
                val contactInfo = ContactInformation.State(
                    firstName = name.firstName,
                    lastName = name.lastName,
                    phone = phone,
                    email = customer.email,
                    phoneInvalid = phone?.isValidPhoneNumber() != true,
                    emailInvalid = customer.email.isValidEmail().not(),
                )
                val state = State(
                    initialCustomer = deps.args.customer,
                    initialContactInfo = contactInfo,
                    contactInfo = contactInfo,
                    processingState = State.ProcessingState.Idle,
                )
                // The starting update carries InputSubscriptionEffects along with the built state.
                Upd(state, setOf(InputSubscriptionEffects))
            },
            { state: State -> state.withEffects(setOf(InputSubscriptionEffects)) },
            { msg: Msg, state: State ->
                when (msg) {
                    // A tap during processing, or one with nothing changed, returns the state
                    // untouched with no effects.
                    Msg.OnDoneClicked -> {
                        if (state.processingState == State.ProcessingState.Idle && state.isDirty) {
                            EditYourInfo.reduce(state)
                        } else {
                            Upd(state, emptySet())
                        }
                    }

                    is Msg.OnContactInfoAction -> {
                        // Edits are applied whatever the processing state is; only the list
                        // disables contact actions while not idle.
                        val updatedContactInfo = ContactInformation.applyChange(
                            state = state.contactInfo,
                            msg = msg.msg,
                        )
                        val updated = state.copy(contactInfo = updatedContactInfo)
                        Upd(updated, emptySet())
                    }

                    is Msg.OnInfoUpdateResult -> {
                        // A late OTP result arriving outside PhoneOrEmailProcessing is dropped.
                        if (state.processingState != State.ProcessingState.PhoneOrEmailProcessing) {
                            Upd(state, emptySet())
                        } else {
                            when (val outcome = msg.output) {
                                is OtpFlow.OtpFlowOutcome.OtpFlowOutcomeAllChangesConfirmed -> {
                                    // Confirmed changes go into both copies, so the baseline moves
                                    // with them and only unconfirmed edits remain as a difference.
                                    val updatedInitialInfo = EditYourInfo.applyContactChanges(
                                        state.initialContactInfo,
                                        outcome.changes,
                                    )
                                    val upudatedContactInfo = EditYourInfo.applyContactChanges(
                                        state.contactInfo,
                                        outcome.changes,
                                    )
                                    val updatedState = state.copy(
                                        initialContactInfo = updatedInitialInfo,
                                        contactInfo = upudatedContactInfo,
                                    )
                                    // Example: initial has phone A and last name X, the edit has
                                    // phone B and last name Y, and the changes carry phone B. Both
                                    // copies then hold phone B but still differ on the last name,
                                    // so reduce runs on that remaining edit. With only the phone
                                    // edited, the copies match and the state completes.
                                    if (upudatedContactInfo == updatedInitialInfo) {
                                        updatedState.copy(processingState = State.ProcessingState.Completed)
                                            .withEffect(
                                                ChangedDataNotificationEffect(upudatedContactInfo),
                                            )
                                    } else {
                                        EditYourInfo.reduce(updatedState)
                                    }
                                }

                                is OtpFlow.OtpFlowOutcome.OtpFlowOutcomeChangesNotConfirmed -> {
                                    // Only the changes the flow reports as confirmed are kept in
                                    // both copies. The rest stay as pending edits, and the state
                                    // returns to Idle with no effects, so Done can act again.
                                    val updatedInitialInfo = EditYourInfo.applyContactChanges(
                                        state.initialContactInfo,
                                        outcome.confirmedChanges,
                                    )
                                    val upudatedContactInfo = EditYourInfo.applyContactChanges(
                                        state.contactInfo,
                                        outcome.confirmedChanges,
                                    )
                                    Upd(
                                        state.copy(
                                            initialContactInfo = updatedInitialInfo,
                                            contactInfo = upudatedContactInfo,
                                            processingState = State.ProcessingState.Idle,
                                        ),
                                        emptySet(),
                                    )
                                }
                            }
                        }
                    }

                    is Msg.OnNameResult -> {
                        // Name results are accepted only while NameProcessing.
                        if (state.processingState != State.ProcessingState.NameProcessing) {
                            Upd(state, emptySet())
                        } else {
                            when (val result = msg.result) {
                                is DataResult.Failure -> {
                                    // Failure returns to Idle, where Done can be used again, shows
                                    // the error tagged EditYourInfoError and passes the same
                                    // failure to the parent.
                                    Upd(
                                        state.copy(processingState = State.ProcessingState.Idle),
                                        setOf(
                                            ShowErrorEffect(result.error, EditYourInfoError),
                                            EditYourInfoNotifyParentEffect(
                                                Effect.CustomerUpdate(
                                                    customerLce = Outcome.failure(result.error),
                                                ),
                                            ),
                                        ),
                                    )
                                }

                                is DataResult.Success -> {
                                    // Success completes and sends the parent both the new customer
                                    // value and the current contact info; the fragment answers
                                    // Completed by dismissing.
                                    Upd(
                                        state.copy(processingState = State.ProcessingState.Completed),
                                        setOf(
                                            EditYourInfoNotifyParentEffect(
                                                Effect.CustomerUpdate(Outcome.success(result.value)),
                                            ),
                                            ChangedDataNotificationEffect(state.contactInfo),
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            },
            deps,
            savedStateHandle,
        )
