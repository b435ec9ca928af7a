/*
 * Routes the reschedule screen with two parts: a time chooser that is passed as a permanent
 * configuration, and one content slot that is either empty or shows a DorteRa child built from a
 * list of agreement prompts. Every configuration is Parcelable, so the routing state can be saved
 * and restored.
 */
package com.privovik.squire.ribs.appointment_details_flow.reschedule

import app.dortera.rib.DorteRaBuilder
import android.os.Parcelable
import app.booking.calendar.ChooseTimeBuilder
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

/**
 * Starts on Content.Default, so the content slot holds no child until a DorteRa configuration is
 * pushed; ChooseTime is the only permanent configuration.
 */
class RescheduleRouter(
    buildParams: BuildParams<Nothing?>,
    configRelay: TransitionHandler<Configuration>? = null,
    @JvmField val dorteRaBuilder: DorteRaBuilder,
    @JvmField val chooseTimeBuilder: ChooseTimeBuilder
) : Router<RescheduleRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(Configuration.Permanent.ChooseTime),
    configRelay
) {

    /**
     * Maps each configuration to a child factory; Default reaches the else branch and gets
     * EmptyResolution, so it builds no node.
     */
    override fun resolve(configuration: Configuration): Resolution =
        when (configuration) {
            is Configuration.Permanent.ChooseTime -> {
                // The chooser is always built in Embedded mode here.
                com.badoo.ribs.routing.resolution.ChildResolution { chooseTimeBuilder.build(it, app.booking.calendar.ChooseTime.Mode.Embedded) }
            }
            is Configuration.Content.DorteRa -> {
                // The prompts are taken from the configuration itself, so each DorteRa
                // value carries its own list.
                com.badoo.ribs.routing.resolution.ChildResolution { dorteRaBuilder.build(it, configuration.prompts) }
            }
            else -> com.badoo.ribs.routing.resolution.EmptyResolution()
        }

    sealed class Configuration : Parcelable {

        sealed class Permanent: Configuration() {
            @Parcelize
            object ChooseTime: Permanent()
        }
        sealed class Content: Configuration() {
            @Parcelize
            object Default: Content()
            /**
             * As a data class, two DorteRa values with equal prompt lists compare equal.
             */
            @Parcelize
            data class DorteRa(
                val prompts: List<AgreementPrompt>
            ): Content()
        }
    }

}
