/*
 * Routes the edit-profile container between two permanent step children and an empty default
 * content slot. The base Router receives Content.Default as its initial configuration and both
 * Permanent steps as permanent configurations, and resolve turns each configuration into a
 * resolution. Configurations are parcelable objects, so routing state can be written to and
 * restored from a Parcel.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.profile.edit.EditProfileBuilder
import app.profile.edit.FirstStepRouteProvider
import app.profile.edit.SecondStepRouteProvider
import app.transition.ConfigRelay
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.builder.Builder
import com.badoo.ribs.routing.resolution.Resolution
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.ChildResolution

class EditProfileContainerRouter(
    buildParams: BuildParams<EditProfileBuilder.BuildParams>,
    val firstStepBuilder: Builder<*, *>,
    val secondStepBuilder: Builder<*, *>,
    configRelay: ConfigRelay<Configuration>? = null
) : Router<EditProfileContainerRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(Configuration.Permanent.FirstStep, Configuration.Permanent.SecondStep),
    configRelay
) {

    /**
     * The when is exhaustive over the sealed hierarchy, so adding a Configuration subclass fails
     * compilation until it gets a branch. Step children are resolved through route providers that
     * are given this router, not through the builders directly.
     */
    override fun resolve(configuration: Configuration): Resolution {
        return when (configuration) {
            is Configuration.Permanent.FirstStep -> ChildResolution(FirstStepRouteProvider(this))
            is Configuration.Permanent.SecondStep -> ChildResolution(SecondStepRouteProvider(this))
            is Configuration.Content.Default -> EmptyResolution()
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
            /**
             * Default is the initial content, and it resolves to EmptyResolution, so no child is
             * attached for it.
             */
            @Parcelize
            object Default : Content()
        }
    }
}
