/*
 * Routes the recurring-selection node, handing the base Router the Default configuration, an empty
 * list and an optional transition handler. Since resolve returns an empty resolution whatever
 * configuration is active, this router never attaches child nodes.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class LanmeTecRouter(
    buildParams: BuildParams<LanmeTecBuilder.Params>,
    initialConfiguration: TransitionHandler<LanmeTecRouter.Configuration>? = null
) : Router<LanmeTecRouter.Configuration>(
    buildParams, LanmeTecRouter.Configuration.Content.Default, emptyList(), initialConfiguration
) {

    // Every configuration resolves to the same empty routing action
    override fun resolve(configuration: Configuration): Resolution {
        return com.badoo.ribs.routing.resolution.EmptyResolution()
    }

    /**
     * Parcelable so the router's configuration state survives saving and restoring, and Default is
     * a single object.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
