/*
 * Maps each sign-in flow configuration to what the RIBs router attaches: nothing for the default
 * content, or a child node built from a lambda object that is given this router and the chosen
 * configuration. The four builders are kept as public JVM fields on the router, which is itself
 * passed to each lambda. The starting configuration is derived from the build-params payload, and
 * a saved configuration relay may be supplied or left null.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_flow

import android.os.Parcelable

import androidx.activity.n_2

import app.raldafen.RaldaFenBuilder2
import app.signin.flow.AuthEmailBuilder
import app.requiredinfo.RequiredInformationBuilder
import app.signin.SignInPhoneBuilder
import app.transition.ConfigRelay

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams

import kotlinx.parcelize.Parcelize

import signinflow.RaldaFenLambda
import signinflow.AuthEmailLambda
import signinflow.AuthPhoneLambda
import signinflow.RequiredInformationLambda

import com.badoo.ribs.routing.router.Router

import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams

import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution

/**
 * Routes the sign-in flow: each Configuration maps to exactly one Resolution in resolve
 * below.
 */
public class SignInFlowRouter(
  buildParams: BuildParams<SignInFlowBuildParams>,
  savedStateConfiguration: ConfigRelay<Configuration>? = null,
  @JvmField val raldaFenBuilder: RaldaFenBuilder2,
  @JvmField val authEmailBuilder: AuthEmailBuilder,
  @JvmField val authPhoneBuilder: SignInPhoneBuilder,
  @JvmField val requiredInformationBuilder: RequiredInformationBuilder,
) :
  Router<SignInFlowRouter.Configuration>(
    buildParams,
    n_2.x(buildParams.payload),
    emptyList(),
    savedStateConfiguration
  ) {

  /**
   * The when must cover every configuration subclass, so adding one to the sealed hierarchy will
   * not compile until a branch is added here. Each child branch passes the whole configuration,
   * including its build params, to the lambda and casts it to the BuildContext-to-Node factory
   * type that ChildResolution takes.
   */
  override fun resolve(configuration: Configuration): Resolution = when (configuration) {
    is Configuration.Content.Default -> EmptyResolution()

    is Configuration.Content.RaldaFen -> ChildResolution(RaldaFenLambda(
      this,
      configuration
    ) as (BuildContext) -> Node<*>)
    is Configuration.Content.AuthEmail -> ChildResolution(AuthEmailLambda(
      this,
      configuration
    ) as (BuildContext) -> Node<*>)
    is Configuration.Content.AuthPhone -> ChildResolution(AuthPhoneLambda(
      this,
      configuration
    ) as (BuildContext) -> Node<*>)
    is Configuration.Overlay.RequiredInformation -> ChildResolution(RequiredInformationLambda(
      this,
      configuration
    ) as (BuildContext) -> Node<*>)
  }

  /**
   * Configurations are Parcelable so the router can write them into saved state and read them
   * back.
   */
  public sealed class Configuration : Parcelable {
    public sealed class Content : Configuration() {
      /**
       * Resolves to an empty resolution, so no child node is attached.
       */
      @Parcelize
      public object Default : Content()

      /**
       * A data class, so two RaldaFen configurations with equal build params compare equal.
       */
      @Parcelize
      public data class RaldaFen(
        @JvmField val buildParams: RaldaFenBuildParams,
      ) : Content()

      @Parcelize
      public data class AuthEmail(
        @JvmField val buildParams: AuthEmailBuildParams,
      ) : Content()

      @Parcelize
      public data class AuthPhone(
        @JvmField val buildParams: SignInPhoneBuildParams,
      ) : Content()
    }

    /**
     * resolve treats Overlay and Content configurations alike, turning each into a child
     * resolution.
     */
    public sealed class Overlay : Configuration() {
      @Parcelize
      public data class RequiredInformation(
        @JvmField val buildParams: RequiredInformationBuildParams,
      ) : Overlay()
    }
  }
}
