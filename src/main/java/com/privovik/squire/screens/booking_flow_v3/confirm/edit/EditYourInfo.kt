/*
 * Drives the edit-your-info sheet as an update function: reduce compares the edited contact form
 * with the one it started from and picks one of two paths. If the phone or email changed, the
 * state moves to PhoneOrEmailProcessing and a navigation command opens the OTP flow with only the
 * changed values. Otherwise the state moves to NameProcessing, and effects save the name and hand
 * the parent a customer rebuilt from the form. OTP outcomes come back as events, and
 * applyContactChanges merges confirmed changes into the form. Effects read their collaborators
 * from Deps, and Listener routes the parent's effect callback to its own method.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import android.os.Parcelable
import androidx.activity.n_2
import app.booking.contact.EditYourInfoNotifyParentEffect
import effects.NameChangedEffect
import app.errors.Lce
import app.errors.Result2
import app.fragments2.OtpFlowFragmentFactory
import app.mvu.EffectSource
import app.mvu.Update
import navigation.NavigationCommand
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.otp.OtpFlow
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import fragment.TypedFragmentFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

object EditYourInfo {

    /**
     * OtpOutput extends OnInfoUpdateResult, so a branch that matches OnInfoUpdateResult also
     * receives OTP outcomes wrapped as OtpOutput.
     */
    sealed class Event2 {
        data class OnNameResult(val result: Result2<Customer>) : Event2()
        data class OnContactInfoAction(val msg: ContactInformation.Msg) : Event2()
        open class OnInfoUpdateResult(val output: OtpFlow.OtpFlowOutcome) : Event2()
        object OnDoneClicked : Event2()
        /** An outcome of the OTP flow, as the flow's input hands it on. */
        class OtpOutput(value: OtpFlow.OtpFlowOutcome) : OnInfoUpdateResult(value)
    }

    @Parcelize
    data class State(
        val initialCustomer: Customer,
        val initialContactInfo: ContactInformation.State,
        val contactInfo: ContactInformation.State,
        val processingState: ProcessingState,
    ) : Parcelable {

        enum class ProcessingState { Idle, PhoneOrEmailProcessing, NameProcessing, Completed }

        /**
         * The form is compared with equals against the starting form, so typing the original
         * values back makes this false again; an invalid form is never dirty, whatever it holds.
         */
        val isDirty: Boolean
            get() = contactInfo.isValid && contactInfo != initialContactInfo
    }

    sealed class Effect {
        data class CustomerUpdate(val customerLce: Lce<Customer>) : Effect()
    }

    /**
     * These are the collaborators that effects use, built by the Toothpick factory. RouterGetter
     * takes the router from here so a navigation command can reach it.
     */
    class Deps @Inject constructor(
        val args: EditYourInfoArgs,
        val router: AppRouter,
        val parentListener: ParentListener,
        val customersRepository: CustomersRepository,
        val alertShowerInputs: AlertShower.EventStream,
        val errorDelegate: ErrorDelegate,
        val otpFlowResultInput: BookingConfirmFlow.OtpResultFlow,
    )

    interface ParentListener {
        fun onEffect(effect: Effect)
    }

    /** The flow that opened the sheet, told of the customer's update. */
    interface Listener : ParentListener {
        fun onEditYourInfo(output: Effect)

        /**
         * Implementers write only onEditYourInfo; every effect sent through ParentListener reaches
         * it unchanged.
         */
        override fun onEffect(effect: Effect) = onEditYourInfo(effect)
    }

    // A changed phone or email must be confirmed through the OTP flow first; otherwise only the name is saved.
    fun reduce(state: State): Update<State, Event2, Deps> {
        // Fields are compared with !=. A phone cleared to null also yields null here, so clearing
        // the phone with the email unchanged leads to the name branch, not the OTP flow.
        val isPhoneChanged = state.initialContactInfo.phone != state.contactInfo.phone
        val newPhone = if (isPhoneChanged) state.contactInfo.phone else null
        val isEmailChanged = state.initialContactInfo.email != state.contactInfo.email
        val newEmail = if (isEmailChanged) state.contactInfo.email else null
        // Example: with the phone unchanged and the email changed to b, this gives
        // OtpFlowArgs([Email(b)]). If both changed, the list is [Phone, Email], because
        // listOfNotNull keeps that order.
        return if (newPhone != null || newEmail != null) {
            Update(
                state = state.copy(processingState = State.ProcessingState.PhoneOrEmailProcessing),
                effects = setOf(
                    NavigationCommand(
                        TypedFragmentFactory(
                            OtpFlowArgs(
                                listOfNotNull(
                                    newPhone?.let { ChangeToConfirm.Phone(it) },
                                    newEmail?.let { ChangeToConfirm.Email(it) },
                                )
                            ),
                            factory = OtpFlowFragmentFactory.INSTANCE,
                        ),
                        false,
                        RouterGetter
                    )
                )
            )
        } else {
            // The customer keeps id, userId, both verified flags and photos from initialCustomer
            // and takes name, phone and email from the form, so a name-only save never changes
            // verification. The phone is wrapped only when present.
            Update(
                state = state.copy(processingState = State.ProcessingState.NameProcessing),
                effects = setOf(
                    NameChangedEffect(state.contactInfo.name),
                    EditYourInfoNotifyParentEffect(
                        Effect.CustomerUpdate(
                            customerLce = Lce(
                                null,
                                Customer(
                                    id = state.initialCustomer.id,
                                    userId = state.initialCustomer.userId,
                                    name = state.contactInfo.name,
                                    phone = state.contactInfo.phone?.let { n_2.L(it) },
                                    email = state.contactInfo.email,
                                    emailVerified = state.initialCustomer.emailVerified,
                                    phoneVerified = state.initialCustomer.phoneVerified,
                                    photos = state.initialCustomer.photos,
                                ),
                                true
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Only the first change of each kind is used, and a kind absent from the list keeps the form's
     * current value. Example: [Email(x)] leaves the phone as it is and sets the email to x.
     */
    internal fun ContactInformation.State.applyContactChanges(changes: List<ChangeToConfirm>): ContactInformation.State {
        val newPhone = changes.filterIsInstance<ChangeToConfirm.Phone>().firstOrNull()?.phone ?: phone
        val newEmail = changes.filterIsInstance<ChangeToConfirm.Email>().firstOrNull()?.email ?: email
        return copy(phone = newPhone, email = newEmail)
    }

    /** The next state with the effects to start, as the sheet's reducer writes it. */
    fun upd(state: State, effects: Set<EffectSource<Deps, Event2>>): Update<State, Event2, Deps> = Update(state, effects)

    /** The contact changes applied to the given form, as the view model calls it. */
    @JvmName("applyContactChangesTo")
    internal fun applyContactChanges(state: ContactInformation.State, changes: List<ChangeToConfirm>): ContactInformation.State =
        state.applyContactChanges(changes)

    /**
     * This is a single object, so each command built by reduce holds the same function instance,
     * which takes the router from Deps when it is invoked.
     */
    private object RouterGetter : Function1<Deps, AppRouter> {
        override fun invoke(deps: Deps): AppRouter = deps.router
    }

}
