/*
 * Backs a phone-editing screen with the same wiring as the email flow, but over a Phone store.
 * Phone values in store and filtered, mapped feature actions from resultSubject are merged into
 * the verification inputs, and filtered actions also feed the phone editor. Unlike the email flow,
 * nothing here subscribes to store to compute a save flag; instead store is handed, with the flow,
 * to PhoneInputListener. parentScope must be assigned before the editor reads its scope.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import app.screen.contract.PhoneInputListener
import app.screen.contract.ScreenContract
import app.verification.code.Action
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
import payment.ResultMapper
import io.reactivex.internal.operators.observable.ObservableFilter as FilteredStream
import io.reactivex.internal.operators.observable.ObservableMap as ProfileState
import io.reactivex.Observable as Stream
import io.reactivex.ObservableSource as StreamSource
import app.support.MixedCallback
import javax.inject.Inject
import toothpick.Scope

class PhoneFlow @Inject constructor(
    @JvmField val customerRepository: CustomerRepository,
) : ScreenContract {

    @JvmField val resultSubject = PublishRelay.create<EditProfileFeature.Action>()
    @JvmField val eventSubject = PublishRelay.create<ScreenContract.ViewAction>()
    @JvmField val store = Store<Phone>()

    override val title get() = Text.ResText(R.string.action_save)

    override val subtitle get() = Text.ResText(R.string.action_verify)

    /**
     * This exposes eventSubject directly. Nothing in this class pushes onto it, so emissions come
     * only from code that receives this flow or the public field.
     */
    override val state = eventSubject

    override val actions: Consumer<in EditProfileFeature.Action>
        get() = EventConsumer(this, 8)

    override val leftButton = VerificationFeatureBuilder(false, object : VerificationDependency {
        // The merge interleaves phone values and filtered feature actions in arrival order.
        override fun getInputs(): StreamSource<Action> = Stream.merge(
                ProfileState(store, PhoneActionMapper(6)),
                ProfileState(
                    FilteredStream(
                        resultSubject,
                        MixedCallback(2) as io.reactivex.functions.Predicate<EditProfileFeature.Action>
                    ), location.ResultMapper(6)
                )
            )
        // The prompt is passed as a literal string rather than through Text.ResText, as title and
        // subtitle are.
        override fun getRouter() = PhoneVerificator(customerRepository, "Verify your phone number")
        override fun getOutputs(): Consumer<in Outcome> = InteractorEventHandler(this@PhoneFlow, 4)
    })

    override val rightButton = EditPhoneBuilder(object : EditPhoneContract.Model {
        // Each read builds a new filter-and-map chain over the single resultSubject relay.
        override val actions
            get() = ProfileState(
                FilteredStream(resultSubject, ActionFilter()),
                payment.ResultMapper(3)
            )
        // this@PhoneFlow passes the outer flow. A new listener is built on each read, but every
        // listener shares the one store.
        override val phoneLayout
            get() = PhoneInputListener(this@PhoneFlow, store)
        // The scope is read lazily through the getter, so reading it before parentScope is
        // assigned throws UninitializedPropertyAccessException.
        override val scope: Scope
            get() = parentScope

    })

    lateinit var parentScope: Scope
}
