package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import builder.BuildParams
import collections.EmptyItems
import core.RightGap
import kotlinx.parcelize.Parcelize
import routing.EmptyRouting
import routing.Routing
import app.transition.ConfigRelay

class PermissionsRequestRouter(
    buildParams: BuildParams<PermissionsRequestBuilder.Params>,
    configRelay: ConfigRelay<Configuration>? = null
) : RightGap<Configuration>(
    buildParams = buildParams,
    initialContent = Configuration.Content.Default,
    EmptyItems,
    config = configRelay
) {

    /**
     * Every configuration maps to EmptyRouting, so this router never attaches children. Default
     * only fills the required initial content.
     */
    override fun createRouting(configuration: Configuration): Routing =
        EmptyRouting()

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }

    }
}
