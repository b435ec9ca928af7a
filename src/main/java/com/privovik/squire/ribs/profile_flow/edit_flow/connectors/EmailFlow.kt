/*
 * Backs an email-editing screen by wiring a text store and two relays into a verification feature
 * and an email editor. Text written into store through the editor's event router feeds the
 * verification inputs and drives the save-enabled flag pushed on eventSubject, which is exposed as
 * state. Feature actions accepted on resultSubject are filtered and mapped into both the
 * verification inputs and the editor's results. parentScope must be assigned before the editor
 * reads its scope.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import filters.ActionFilter
import app.editemail.EditEmailBuilder
import app.editemail.EditEmailContract
import app.screen.contract.ScreenContract
import app.support.CountingCursorFunction
import app.verification.code.Action
import app.verification.code.Outcome
import app.verification.code.VerificationDependency
import app.verification.code.VerificationFeatureBuilder
import auth.email.CustomerEmailVerifier
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.isValidEmail
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import com.jakewharton.rxrelay2.PublishRelay
import relay.Store
import editprofile.EditProfileFeature
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableFilter as FilteredStream
import io.reactivex.internal.operators.observable.ObservableMap as ProfileState
import io.reactivex.Observable as Stream
import io.reactivex.ObservableSource as StreamSource
import results.ResultMapper
import toothpick.Scope
import javax.inject.Inject
import feature.FeatureActionConsumer
import app.customer2.FeatureEventRouter
import app.customer2.FeatureOutputHandler
import app.customer2.ResponseMapper

class EmailFlow @Inject constructor(
    @JvmField val customerRepository: CustomerRepository,
) :
    ScreenContract {

    @JvmField val resultSubject = PublishRelay.create<EditProfileFeature.Action>()
    @JvmField val eventSubject = PublishRelay.create<ScreenContract.ViewAction>()
    @JvmField val store = Store<String>()

    // Save takes a valid email other than the customer's, as the phone flow's listener takes a phone.
    init {
        store.subscribe { eventSubject.accept(ScreenContract.ViewAction.SaveButtonEnabled(it.isValidEmail() && it != customerRepository.getCurrentCustomer()?.email)) }
    }
    override val title get() = Text.ResText(R.string.action_save)

    override val subtitle get() = Text.ResText(R.string.action_verify)

    /**
     * This is the same relay instance as eventSubject. A PublishRelay does not replay, so an
     * observer that attaches after an edit misses the earlier flags.
     */
    override val state = eventSubject

    override val actions: Consumer<in EditProfileFeature.Action>
        get() = FeatureActionConsumer(this, 11)

    override val leftButton = VerificationFeatureBuilder(false, object : VerificationDependency {
        // The merge interleaves typed text and filtered feature actions in arrival order.
        override fun getInputs(): StreamSource<Action> = Stream.merge(
                ProfileState(
                    store,
                    ResponseMapper(12) as io.reactivex.functions.Function<String, Action>
                ),
                ProfileState(
                    FilteredStream(
                        resultSubject,
                        CountingCursorFunction(1) as io.reactivex.functions.Predicate<EditProfileFeature.Action>
                    ), location.ResultMapper(6)
                )
            )

        override fun getRouter() = CustomerEmailVerifier(customerRepository)
        // this@EmailFlow passes the outer flow, not the anonymous dependency object.
        override fun getOutputs(): Consumer<in Outcome> = app.customer2.FlowEventConsumer(this@EmailFlow, 7)
    })

    override val rightButton = EditEmailBuilder(object : EditEmailContract.Dependencies {
        // The scope is read lazily through the getter, so rightButton can be built before
        // parentScope is set. Reading the scope before that assignment throws
        // UninitializedPropertyAccessException.
        override val scope: Scope
            get() = parentScope

        override val results
            get() = ProfileState(
                FilteredStream(resultSubject, ActionFilter()),
                ResultMapper(5)
            )

        override val eventRouter
            get() = FeatureEventRouter(
                store,
                10,
            )
    })

    lateinit var parentScope: Scope
}
