/*
 * A router for the permissions request node. It starts at Content.Default, has no permanent
 * configurations, and hands transitions to the optional ConfigRelay.
 */
package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.router.Router as RightGap
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution
import app.transition.ConfigRelay

class PermissionsRequestRouter(
    buildParams: BuildParams<PermissionsRequestBuilder.Params>,
    configRelay: ConfigRelay<Configuration>? = null
) : RightGap<PermissionsRequestRouter.Configuration>(
    buildParams = buildParams,
    initialConfiguration = Configuration.Content.Default,
    emptyList(),
    transitionHandler = configRelay
) {

    /**
     * Every configuration maps to EmptyResolution, so this router never attaches children. Default
     * only fills the required initial content.
     */
    override fun resolve(configuration: Configuration): Resolution =
        EmptyResolution()

    /**
     * Configurations are Parcelable so that the router can save and restore its routing state;
     * Default is a Parcelize singleton.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }

    }
}
