/*
 * Routes the appointment lookup node with a single configuration, Default, which is both the
 * starting entry and the only one, and attaches no child.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class AppointmentLookupRouter constructor(
    buildParams: com.badoo.ribs.core.modality.BuildParams<*>,
    parent: com.badoo.ribs.routing.transition.handler.TransitionHandler<Configuration>? = null
) : com.badoo.ribs.routing.router.Router<AppointmentLookupRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    parent
) {

    /**
     * Parcelable so the router can save the current configuration with the node's state and
     * restore it.
     */
    @Parcelize
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Default is the only configuration and also the initial one; every configuration resolves to
     * a new com.badoo.ribs.routing.resolution.EmptyResolution.
     */
    override fun resolve(configuration: Configuration): com.badoo.ribs.routing.resolution.Resolution = com.badoo.ribs.routing.resolution.EmptyResolution()
}
