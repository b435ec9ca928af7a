package com.privovik.squire.ribs.appointment_details_flow.reschedule

import dortera.DorteRaBuilder
import android.os.Parcelable
import app.booking.calendar.ChooseTimeBuilder
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

/**
 * ChooseTime is passed in the permanent list and Default is the initial content.
 */
class RescheduleRouter(
    buildParams: b_2<Nothing?>,
    configRelay: d_2<Configuration>? = null,
    private val dorteRaBuilder: DorteRaBuilder,
    private val chooseTimeBuilder: ChooseTimeBuilder
) : h_2<Configuration, Configuration.Permanent, Configuration.Content, Nothing, Nothing>(
    buildParams,
    Configuration.Content.Default,
    listOf(Configuration.Permanent.ChooseTime),
    configRelay
) {

    override fun a(configuration: Configuration): c_2 =
        when (configuration) {
            is Configuration.Permanent.ChooseTime -> {
                w9.a_2 { chooseTimeBuilder.build(it) }
            }
            is Configuration.Content.DorteRa -> {
                // The prompts are taken from the configuration itself, so each DorteRa
                // value carries its own list.
                w9.a_2 { dorteRaBuilder.build(it, configuration.prompts) }
            }
            else -> w9.b_2()
        }

    sealed class Configuration : Parcelable {

        sealed class Permanent: Configuration() {
            @Parcelize
            object ChooseTime: Permanent()
        }
        sealed class Content: Configuration() {
            @Parcelize
            object Default: Content()
            @Parcelize
            data class DorteRa(
                val prompts: List<AgreementPrompt>
            ): Content()
        }
    }

}
