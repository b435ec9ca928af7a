/*
 * Routes the add-promo-code screen. It starts on Content.Default, has no permanent parts, and
 * takes an optional transition handler that defaults to none.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import android.os.Parcelable
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize

/**
 * The add-promo-code screen has no children: its one configuration resolves to nothing.
 */
class AddPromoCodeRouter(
    buildParams: BuildParams<AppointmentForValidation>,
    transitionHandler: TransitionHandler<Configuration>? = null
) : Router<AddPromoCodeRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), transitionHandler) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Returns EmptyResolution for every configuration, so no routing change attaches a child.
     */
    override fun resolve(configuration: Configuration): Resolution = EmptyResolution()
}
