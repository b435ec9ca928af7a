package com.privovik.squire.ribs.home_screen.main.main_flow

import android.os.Parcelable
import appointments3.AppointmentsBuilder
import kotlinx.parcelize.Parcelize
import locations.LocationsBuilder

/**
 * Starts on Content.Default with no further configurations; configRelay may be null.
 */
class MainFlowRouter(
    buildParams: v9.b_2,
    configRelay: fa.d_2<Configuration>? = null,
    private val appointmentsBuilder: AppointmentsBuilder,
    private val locationsBuilder: LocationsBuilder
) : u9.h_2<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay,
) {


    /**
     * The when covers every sealed Content subtype, so a new subtype must be mapped here.
     */
    override fun a(configuration: Configuration): w9.c_2 = when(configuration) {
        is Configuration.Content.Default -> w9.b_2()
        is Configuration.Content.Appointments -> w9.a_2 { appointmentsBuilder.build(it) }
        is Configuration.Content.Locations -> w9.a_2 { locationsBuilder.build(it) }
    }

    /**
     * Parcelable so the current configuration can be saved and restored.
     */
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
