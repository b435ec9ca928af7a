/*
 * Routes the email sign-in screen. The router starts in Content.Default with no permanent
 * configurations and an optional transition handler. It resolves that single configuration to an
 * empty resolution, so no child is ever attached. Configuration is Parcelable so that router state
 * can be saved and restored.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email

import android.annotation.SuppressLint
import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class AuthEmailRouter(buildParams: BuildParams<AuthEmailBuildParams>, configRelay: TransitionHandler<AuthEmailRouter.Configuration>? = null
) : Router<AuthEmailRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay
) {
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @SuppressLint("ParcelCreator")
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * The when returns a value and lists the only subtype, so a new configuration needs a branch
     * here or the code stops compiling.
     */
    override fun resolve(configuration: Configuration): Resolution {
        return when (configuration) {
            is Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
        }
    }
}
