/*
 * Defines a router for the second account-creation step with a single configuration, Default,
 * which is also the initial one, and no permanent parts; resolving it yields an EmptyResolution,
 * so no child node is attached for it.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class CreateAccountSecondStepRouter(
    buildParams: BuildParams<*>,
    configRelay: TransitionHandler<CreateAccountSecondStepRouter.Configuration>? = null
) : Router<CreateAccountSecondStepRouter.Configuration>(
    buildParams,
    CreateAccountSecondStepRouter.Configuration.Content.Default,
    emptyList(),
    configRelay
) {
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @kotlinx.parcelize.Parcelize
            object Default : Content()
        }
    }

    /**
     * Every configuration resolves to an EmptyResolution, which leaves this node with no routed
     * children.
     */
    override fun resolve(configuration: Configuration): Resolution {
        configuration as Configuration
        return com.badoo.ribs.routing.resolution.EmptyResolution()
    }
}
