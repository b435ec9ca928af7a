/*
 * Routes the ChooseTime node, handing the base Router the Default configuration, an empty list and
 * the optional transition handler. Because resolve returns an empty resolution for every
 * configuration, no configuration this router holds attaches a child node.
 */
package com.privovik.squire.ribs.booking_flow.choose_time

import android.os.Parcelable
import app.booking.calendar.ChooseTime
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class ChooseTimeRouter(
    buildParams: BuildParams<ChooseTime.Mode>,
    initConfig: TransitionHandler<ChooseTimeRouter.Configuration>? = null
) : Router<ChooseTimeRouter.Configuration>(
    buildParams, ChooseTimeRouter.Configuration.Content.Default, emptyList(), initConfig
) {

    // Every configuration resolves to the same empty routing action
    override fun resolve(configuration: Configuration): Resolution {
        return com.badoo.ribs.routing.resolution.EmptyResolution()
    }

    /**
     * Configurations are Parcelable so the router's state can be saved and restored, and Default
     * is an object, so one instance stands for that state.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
