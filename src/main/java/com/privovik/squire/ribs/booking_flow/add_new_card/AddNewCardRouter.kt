/*
 * Routes the add-card node with one configuration, Content.Default, and no permanent parts. Its
 * build params are typed to AddNewCardBuildParams but are only handed to the base Router. Every
 * configuration resolves to an empty resolution, so no child is ever attached.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card

import android.os.Parcelable

import com.badoo.ribs.routing.transition.handler.TransitionHandler

import kotlinx.parcelize.Parcelize

import com.badoo.ribs.routing.router.Router

import com.badoo.ribs.core.modality.BuildParams

import com.badoo.ribs.routing.resolution.Resolution

/**
 * Starts at Content.Default, the only configuration, so a() builds com.badoo.ribs.routing.resolution.EmptyResolution() for every route.
 */
class AddNewCardRouter(
    buildParams: BuildParams<AddNewCardBuildParams>,
    routingSource: TransitionHandler<Configuration>? = null
) : Router<AddNewCardRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    routingSource
) {
    /**
     * The configuration is Parcelable so the router can save and restore its back stack of
     * configurations; Default is the only concrete case.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

        }
    }

    /**
     * The configuration is ignored here, so every route resolves to nothing attached.
     */
    override fun resolve(configuration: Configuration): Resolution = com.badoo.ribs.routing.resolution.EmptyResolution()
}
