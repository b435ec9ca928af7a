package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import androidx.activity.result.d_2
import app.editemail.EditEmailBuilder
import app.editemail.EditEmailContract
import app.screen.contract.ScreenContract
import app.support.CountingCursorFunction
import verification.Action
import app.verification.code.Outcome
import app.verification.code.VerificationDependency
import app.verification.code.VerificationFeatureBuilder
import auth.email.CustomerEmailVerifier
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import com.jakewharton.rxrelay2.PublishRelay
import relay.Store
import editprofile.EditProfileFeature
import io.reactivex.functions.Consumer
import operators.FilteredStream
import operators.ProfileState
import reactive.Stream
import reactive.StreamSource
import results.ResultMapper
import toothpick.Scope
import javax.inject.Inject
import feature.FeatureActionConsumer
import app.customer2.FeatureEventRouter
import app.customer2.FeatureOutputHandler
import app.customer2.ResponseMapper

/**
 * Pairs a verification screen with an email edit screen. The two sides only share data through
 * store and resultSubject.
 */
class EmailFlow @Inject constructor(
    private val customerRepository: CustomerRepository,
) :
    ScreenContract {

    private val resultSubject = PublishRelay.create<EditProfileFeature.Action>()
    private val eventSubject = PublishRelay.create<ScreenContract.ViewAction>()
    /**
     * Both buttons share this. The edit side writes into it through eventRouter, and the
     * verification side reads it as one of its inputs.
     */
    private val store = Store<String>()
    override val title get() = Text.ResText(R.string.action_save)

    override val subtitle get() = Text.ResText(R.string.action_verify)

    override val state = eventSubject

    override val actions: Consumer<EditProfileFeature.Action>
        get() = FeatureActionConsumer(this, 11)

    /**
     * Each dependency below is a getter, so every read builds a new stream or consumer instead of
     * reusing one.
     */
    override val leftButton = VerificationFeatureBuilder(false, object : VerificationDependency {
        override val inputs: StreamSource<Action>
            get() = Stream.merge(
                ProfileState(
                    store,
                    ResponseMapper(12)
                ),
                ProfileState(
                    FilteredStream(
                        resultSubject,
                        CountingCursorFunction(1)
                    ), location.ResultMapper(6)
                )
            )

        override val router get() = CustomerEmailVerifier(customerRepository)
        override val outputs: Consumer<Outcome> get() = FeatureOutputHandler(this@EmailFlow, 7)
    })

    override val rightButton = EditEmailBuilder(object : EditEmailContract.Dependencies {
        // This is read lazily, so parentScope only needs to be set before the builder asks for
        // scope.
        override val scope: Scope
            get() = parentScope

        override val results
            get() = ProfileState(
                FilteredStream(resultSubject, d_2()),
                ResultMapper(5)
            )

        override val eventRouter
            get() = FeatureEventRouter(
                store,
                10,
            )
    })

    /**
     * Assign this before rightButton reads scope, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentScope: Scope
}
