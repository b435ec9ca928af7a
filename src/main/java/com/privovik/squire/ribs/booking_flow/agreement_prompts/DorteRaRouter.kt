/*
 * Router for the agreement prompts node that starts on Content.Default and has no permanent
 * configurations. Default resolves to an empty resolution, so the router attaches no children. The
 * optional transition handler is passed straight to the base Router.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class DorteRaRouter(
    buildParams: BuildParams<List<AgreementPrompt>>,
    configRelay: TransitionHandler<Configuration>? = null
) : Router<DorteRaRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    /**
     * The when must cover every Configuration subtype, so each new one needs a branch here.
     */
    override fun resolve(configuration: Configuration): Resolution = when (configuration) {
        is Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
    }

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }
}
