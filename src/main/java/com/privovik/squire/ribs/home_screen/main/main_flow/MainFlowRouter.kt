/*
 * Switches the main flow between an empty default and two child screens, appointments and
 * locations. resolve maps each Configuration to a Resolution: Default attaches nothing, and the
 * other two build a child through their injected builder. The base Router receives
 * Configuration.Content.Default and an empty list.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow

import android.os.Parcelable
import appointments3.AppointmentsBuilder
import kotlinx.parcelize.Parcelize
import locations.LocationsBuilder

class MainFlowRouter(
    buildParams: com.badoo.ribs.core.modality.BuildParams<*>,
    configRelay: com.badoo.ribs.routing.transition.handler.TransitionHandler<Configuration>? = null,
    private val appointmentsBuilder: AppointmentsBuilder,
    private val locationsBuilder: LocationsBuilder
) : com.badoo.ribs.routing.router.Router<MainFlowRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay,
) {


    /**
     * The when covers every sealed Content type, so a new Content object will not compile until it
     * gets a branch here.
     */
    override fun resolve(configuration: Configuration): com.badoo.ribs.routing.resolution.Resolution = when(configuration) {
        is Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
        is Configuration.Content.Appointments -> com.badoo.ribs.routing.resolution.ChildResolution { appointmentsBuilder.build(it) }
        is Configuration.Content.Locations -> com.badoo.ribs.routing.resolution.ChildResolution { locationsBuilder.build(it) }
    }

    sealed class Configuration : Parcelable {

        sealed class Content: Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object Appointments: Content()

            @Parcelize
            object Locations: Content()

        }

    }
}
