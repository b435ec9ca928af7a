/*
 * Sets up ribs routing for the choose-picture screen with one configuration, Default, which is
 * also the initial one. No configuration attaches a child.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

/**
 * Starts at Default with no permanent parts. The optional configRelay is passed straight to
 * Router.
 */
class ChoosePictureRouter(
    buildParams: BuildParams<*>,
    configRelay: TransitionHandler<Configuration>? = null
) : Router<ChoosePictureRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    /**
     * Ignores the configuration and returns a new com.badoo.ribs.routing.resolution.EmptyResolution for every one, Default included.
     */
    override fun resolve(configuration: Configuration): Resolution = com.badoo.ribs.routing.resolution.EmptyResolution()

    /**
     * Parcelable so the routing state can be saved and restored. Default is a Parcelize object, so
     * it has exactly one instance.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }

    }
}
