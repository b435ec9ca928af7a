/*
 * Routes the account-creation screen between showing nothing and showing a password child. It
 * takes no build payload, always starts at Default, and may restore a saved configuration through
 * the relay.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account

import android.os.Parcelable

import app.auth.createaccount.CreateAccountChildBuilder
import app.inputpassword.InputPasswordBuilder
import app.transition.ConfigRelay

import kotlinx.parcelize.Parcelize


import com.badoo.ribs.routing.router.Router

import com.badoo.ribs.core.modality.BuildParams

import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution

/**
 * BuildParams<Nothing> means the router carries no payload of its own.
 */
public class CreateAccountRouter(
  buildParams: BuildParams<Nothing>,
  val inputPasswordBuilder: InputPasswordBuilder,
  savedStateConfiguration: ConfigRelay<Configuration>? = null,
) :
  Router<CreateAccountRouter.Configuration>(
    buildParams,
    CreateAccountRouter.Configuration.Content.Default,
    emptyList(),
    savedStateConfiguration
  ) {

  /**
   * Both configurations are singleton objects, so they are matched by equality and the when is
   * still exhaustive over the sealed class.
   */
  override fun resolve(configuration: Configuration): Resolution = when (configuration) {
    Configuration.Content.Default -> EmptyResolution()

    // The child factory is built from this router, not from inputPasswordBuilder directly.
    Configuration.Content.Password -> ChildResolution(CreateAccountChildBuilder(this) as (BuildContext) -> Node<*>)
  }

  /**
   * Parcelable so the current configuration can be saved and restored.
   */
  public sealed class Configuration : Parcelable {
    public sealed class Content : Configuration() {
      @Parcelize
      public object Default : Content()

      @Parcelize
      public object Password : Content()
    }
  }
}
