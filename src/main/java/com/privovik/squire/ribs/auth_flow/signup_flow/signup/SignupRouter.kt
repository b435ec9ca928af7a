package com.privovik.squire.ribs.auth_flow.signup_flow.signup

import android.os.Parcelable
import app.auth.flow.IxteNexBuilder
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import app.auth.createaccount.CreateAccountBuilder
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import kotlin.collections.EmptyList
import app.signup.SecondStepBuilder
import app.signup.photo.SignupSetPhotoBuilder
import signinflow.SignInFlowComponent
import app.signup2.SignupRouterBackAction
import app.signup2.SignupRouterCancelAction
import app.signup2.SignupRouterDismissAction
import app.signup2.SignupRouterNextAction
import app.signup2.SignupRouterOverlayAction
import app.signup2.SignupRouterStartAction
import u9.h_2
import v9.b_2
import app.verification.code.VerificationFeatureBuilder
import w9.a_2
import w9.c_2

/**
 * Routes between the screens of the signup flow
 */
class SignupRouter internal constructor(
    buildParams: b_2,
    val ixteNexBuilder: IxteNexBuilder,
    val createAccountBuilder: CreateAccountBuilder,
    val signUpSecondBuilder: SecondStepBuilder,
    val phoneVerificationBuilder: VerificationFeatureBuilder,
    val setPhotoBuilder: SignupSetPhotoBuilder,
    val signInFlowBuilder: SignInFlowComponent,
    configRelay: d_2<SignupRouter.Configuration>? = null
) : h_2<SignupRouter.Configuration>(
    buildParams,
    SignupRouter.Configuration.Content.Default,
    emptyList(),
    configRelay
) {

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

            @Parcelize
            data class SignInFlow(val buildParams: SignInFlowBuildParams) : Overlay()
        }
    }

    /**
     * The when has no else branch, so a new Configuration subclass fails to compile until it is
     * mapped here. A non-Configuration Parcelable throws ClassCastException. Only SignInFlow
     * passes the configuration itself on to its action.
     */
    override fun a(configuration: Parcelable): c_2 = when(configuration as Configuration) {
        is Configuration.Content.Default -> a_2(SignupRouterStartAction(this))
        is Configuration.Content.CreateAccount -> a_2( SignupRouterNextAction(this))
        is Configuration.Content.StepTwo -> a_2( SignupRouterBackAction(this))
        is Configuration.Overlay.VerifyPhone -> a_2( SignupRouterDismissAction(this))
        is Configuration.Content.SetPhoto -> a_2( SignupRouterCancelAction(this))
        is Configuration.Overlay.SignInFlow -> a_2( SignupRouterOverlayAction(this, configuration))
    }
}
