package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import app.screen.contract.PhoneInputListener
import app.screen.contract.ScreenContract
import verification.Action
import app.verification.code.Outcome
import app.verification.code.VerificationDependency
import app.verification.code.VerificationFeatureBuilder
import app.appointment.details.EventConsumer
import app.reschedule.InteractorEventHandler
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Phone
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator
import com.jakewharton.rxrelay2.PublishRelay
import relay.Store
import editphone.EditPhoneBuilder
import editphone.EditPhoneContract
import editprofile.EditProfileFeature
import filters.ActionFilter
import io.reactivex.functions.Consumer
import mapping.PhoneActionMapper
import operators.FilteredStream
import operators.ProfileState
import reactive.Stream
import reactive.StreamSource
import app.support.MixedCallback
import javax.inject.Inject
import toothpick.Scope

class PhoneFlow @Inject constructor(
    private val customerRepository: CustomerRepository,
) : ScreenContract {

    @JvmField val resultSubject = PublishRelay.create<EditProfileFeature.Action>()
    @JvmField val eventSubject = PublishRelay.create<ScreenContract.ViewAction>()
    /**
     * Holds the phone entered on the edit side. PhoneInputListener writes to it and the
     * verification inputs read from it.
     */
    private val store = Store<Phone>()

    override val title get() = Text.ResText(R.string.action_save)

    override val subtitle get() = Text.ResText(R.string.action_verify)

    override val state = eventSubject

    override val actions: Consumer<EditProfileFeature.Action>
        get() = EventConsumer(this, 8)

    /**
     * Verification merges two sources: phone values from store, and filtered actions from
     * resultSubject. Each source is mapped into Action separately.
     */
    override val leftButton = VerificationFeatureBuilder(false, object : VerificationDependency {
        override val inputs: StreamSource<Action>
            get() = Stream.merge(
                ProfileState(store, PhoneActionMapper(6)),
                ProfileState(
                    FilteredStream(
                        resultSubject,
                        MixedCallback(2)
                    ), mappers.ResultMapper(8)
                )
            )
        override val router get() = PhoneVerificator(customerRepository, "Verify your phone number")
        override val outputs: Consumer<Outcome> get() = InteractorEventHandler(this@PhoneFlow, 4)
    })

    override val rightButton = EditPhoneBuilder(object : EditPhoneContract.Model {
        // This reads the same resultSubject as the verification inputs but filters it separately,
        // so each side sees only what its own filter passes.
        override val actions
            get() = ProfileState(
                FilteredStream(resultSubject, ActionFilter()),
                payment.ResultMapper(3)
            )
        override val phoneLayout
            get() = PhoneInputListener(this@PhoneFlow, store)
        override val scope: Scope
            get() = parentScope

    })

    /**
     * Assign this before scope is read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var parentScope: Scope
}
