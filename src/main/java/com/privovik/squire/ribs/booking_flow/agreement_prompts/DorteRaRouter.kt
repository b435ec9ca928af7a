package com.privovik.squire.ribs.booking_flow.agreement_prompts

import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

class DorteRaRouter(
    buildParams: b_2<List<AgreementPrompt>>,
    configRelay: d_2<Configuration>? = null
) : h_2<Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    /**
     * Exhaustive over the sealed Configuration, so any new Content subtype needs its own branch
     * here.
     */
    override fun a(configuration: Configuration): c_2 = when (configuration) {
        is Configuration.Content.Default -> w9.b_2()
    }

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }
}
