/*
 * Routing holds one configuration, Default, passed as the initial state alongside an empty list of
 * permanent parts; resolve maps it to EmptyResolution, so this router attaches no child.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone

import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class SignInPhoneRouter(
        buildParams: BuildParams<SignInPhoneBuildParams>,
        configRelay: TransitionHandler<Configuration>? = null
) : Router<SignInPhoneRouter.Configuration>(
        buildParams,
        Configuration.Content.Default,
        emptyList(),
        configRelay
) {

    /**
     * Router's type bound needs a Parcelable configuration; the nested sealed Content level leaves
     * room to group later cases.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    override fun resolve(configuration: Configuration): Resolution {
        return when(configuration) {
            is Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
        }
    }
}
