package com.privovik.squire.ribs.appointment_details_flow.add_tip

import android.os.Parcelable
import app.addtip.TipLayoutMode
import app.transition.ConfigRelay
import builder.BuildParams
import kotlinx.parcelize.Parcelize
import router.BaseRouter
import routing.EmptyNode
import routing.RouterNode

class AddTipRouter(
    buildParams: BuildParams<TipLayoutMode>,
    configRelay: ConfigRelay<Configuration>? = null
) : BaseRouter<TipLayoutMode, AddTipRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Default is the only configuration and it maps to an empty node, so this router never
     * attaches a child.
     */
    override fun createNode(configuration: Configuration): RouterNode {
        return when (configuration) {
            Configuration.Content.Default -> EmptyNode()
        }
    }
}
