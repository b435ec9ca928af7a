package com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.profile.edit.EditProfileBuilder
import app.profile.edit.FirstStepRouteProvider
import app.profile.edit.SecondStepRouteProvider
import app.transition.ConfigRelay
import router.RightGap
import builder.BuildParams
import builder.RouteBuilder
import routing.Controller
import routing.EmptyController
import routing.RouteFactory

/**
 * Starts on Content.Default and passes both steps as the permanent configuration list.
 */
class EditProfileContainerRouter(
    buildParams: BuildParams<EditProfileBuilder.BuildParams>,
    val firstStepBuilder: RouteBuilder<*, *>,
    val secondStepBuilder: RouteBuilder<*, *>,
    configRelay: ConfigRelay<Configuration>? = null
) : RightGap<EditProfileContainerRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(Configuration.Permanent.FirstStep, Configuration.Permanent.SecondStep),
    configRelay
) {

    override fun createController(configuration: Configuration): Controller {
        // The when is exhaustive over the sealed hierarchy, so a new Configuration subclass needs
        // a branch here or compilation fails.
        return when (configuration) {
            is Configuration.Permanent.FirstStep -> RouteFactory(FirstStepRouteProvider(this))
            is Configuration.Permanent.SecondStep -> RouteFactory(SecondStepRouteProvider(this))
            is Configuration.Content.Default -> EmptyController()
        }
    }

    sealed class Configuration : Parcelable {

        sealed class Permanent : Configuration() {
            @Parcelize
            object FirstStep : Permanent()

            @Parcelize
            object SecondStep : Permanent()
        }

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
