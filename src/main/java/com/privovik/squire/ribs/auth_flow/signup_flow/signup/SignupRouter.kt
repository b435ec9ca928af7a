/*
 * Maps each signup-flow configuration to a child node, starting from Default with no permanent
 * parts. The router keeps the builders for the flow's screens as public fields. For each
 * configuration, resolve hands the router itself to one action class, and that class produces the
 * node from a BuildContext. Configurations are split into Content and Overlay kinds. Only
 * SignInFlow carries data, its build params, which are passed on to its action.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup

import android.os.Parcelable
import app.auth.flow.AuthHomeBuilder
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import app.auth.createaccount.CreateAccountBuilder
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import app.signup.SecondStepBuilder
import app.signup.photo.SignupSetPhotoBuilder
import signinflow.SignInFlowComponent
import app.signup2.SignupRouterBackAction
import app.signup2.SignupRouterCancelAction
import app.signup2.SignupRouterDismissAction
import app.signup2.SignupRouterNextAction
import app.signup2.SignupRouterOverlayAction
import app.signup2.SignupRouterStartAction
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import app.verification.code.VerificationFeatureBuilder
import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.routing.resolution.Resolution

/**
 * Routes between the screens of the signup flow
 */
class SignupRouter internal constructor(
    buildParams: BuildParams<*>,
    @JvmField val authHomeBuilder: AuthHomeBuilder,
    @JvmField val createAccountBuilder: CreateAccountBuilder,
    @JvmField val signUpSecondBuilder: SecondStepBuilder,
    @JvmField val phoneVerificationBuilder: VerificationFeatureBuilder,
    @JvmField val setPhotoBuilder: SignupSetPhotoBuilder,
    @JvmField val signInFlowBuilder: SignInFlowComponent,
    configRelay: TransitionHandler<SignupRouter.Configuration>? = null
) : Router<SignupRouter.Configuration>(
    buildParams,
    SignupRouter.Configuration.Content.Default,
    emptyList(),
    configRelay
) {

    /**
     * Configurations are Parcelable so they can be written into Android saved state and restored
     * later.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object CreateAccount : Content()

            @Parcelize
            object StepTwo : Content()

            @Parcelize
            object SetPhoto : Content()
        }

        sealed class Overlay : Configuration() {
            @Parcelize
            object VerifyPhone : Overlay()

            /**
             * SignInFlow is a data class, so two instances with equal build params compare as
             * equal, unlike the object configurations.
             */
            @Parcelize
            data class SignInFlow(@JvmField val buildParams: SignInFlowBuildParams) : Overlay()
        }
    }

    /**
     * The when has no else branch and covers every subclass of the sealed Configuration, so adding
     * a configuration will not compile until it gets a branch here. Each action is cast to a
     * factory from BuildContext to Node, the form ChildResolution takes. For example, resolving
     * StepTwo gives a ChildResolution around a SignupRouterBackAction built with this router.
     */
    override fun resolve(configuration: Configuration): Resolution = when(configuration as Configuration) {
        is Configuration.Content.Default -> ChildResolution(SignupRouterStartAction(this) as (BuildContext) -> Node<*>)
        is Configuration.Content.CreateAccount -> ChildResolution(SignupRouterNextAction(this) as (BuildContext) -> Node<*>)
        is Configuration.Content.StepTwo -> ChildResolution(SignupRouterBackAction(this) as (BuildContext) -> Node<*>)
        is Configuration.Overlay.VerifyPhone -> ChildResolution(SignupRouterDismissAction(this) as (BuildContext) -> Node<*>)
        is Configuration.Content.SetPhoto -> ChildResolution(SignupRouterCancelAction(this) as (BuildContext) -> Node<*>)
        is Configuration.Overlay.SignInFlow -> ChildResolution(SignupRouterOverlayAction(this, configuration) as (BuildContext) -> Node<*>)
    }
}
