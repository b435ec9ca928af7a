/*
 * Declares a router for the auth home screen whose only configuration, Content.Default, resolves
 * to no child, so it never attaches anything.
 */
package com.privovik.squire.ribs.auth_flow.auth_home

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class AuthHomeRouter(
    buildParams: BuildParams<Nothing?>,
    configRelay: TransitionHandler<AuthHomeRouter.Configuration>? = null
) : Router<AuthHomeRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay
) {

    /**
     * No else branch is needed because Default is the only leaf of the sealed hierarchy, so adding
     * a configuration will not compile until it is handled here.
     */
    override fun resolve(configuration: Configuration): Resolution =
        when (configuration) {
            Configuration.Content.Default -> {
                com.badoo.ribs.routing.resolution.EmptyResolution()
            }
        }

    sealed class Configuration : Parcelable {

        sealed class Content: Configuration() {
            @Parcelize
            object Default: Content()
        }
    }

}
