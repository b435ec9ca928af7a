package com.privovik.squire.ribs.auth_flow.auth_home

import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

class IxteNexRouter(
    buildParams: b_2<Nothing?>,
    configRelay: d_2<Configuration>? = null
) : h_2<Configuration, Nothing, Configuration.Content, Nothing, Nothing>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay
) {

    override fun a(configuration: Configuration): c_2 =
        when (configuration) {
            // Default is the only Content subclass, so this when needs no else. Adding a subclass
            // breaks compilation until it is handled here.
            Configuration.Content.Default -> {
                w9.b_2()
            }
        }

    sealed class Configuration : Parcelable {

        sealed class Content: Configuration() {
            @Parcelize
            object Default: Content()
        }
    }

}
