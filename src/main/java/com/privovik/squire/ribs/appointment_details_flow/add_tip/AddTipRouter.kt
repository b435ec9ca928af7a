/*
 * Routes the add-tip rib through one configuration, Default. Default is both the initial
 * configuration and the only case in resolve. It resolves to an empty resolution, so this router
 * never attaches a child. Configurations are Parcelable, which lets the routing state be saved and
 * read back.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip

import android.os.Parcelable
import app.addtip.TipLayoutMode
import app.transition.ConfigRelay
import com.badoo.ribs.core.modality.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution

class AddTipRouter(
    buildParams: BuildParams<TipLayoutMode>,
    configRelay: ConfigRelay<Configuration>? = null
) : Router<AddTipRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    override fun resolve(configuration: Configuration): Resolution {
        return when (configuration) {
            // The when is exhaustive over the single sealed case, so a new configuration must get
            // a branch here.
            Configuration.Content.Default -> EmptyResolution()
        }
    }
}
