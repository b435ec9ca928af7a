package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

/**
 * Content.Default is the only configuration and the default one. A non-null initialConfiguration
 * is forwarded to the base router unchanged.
 */
class LanmeTecRouter(
    buildParams: b_2<LanmeTecBuilder.Params>,
    initialConfiguration: d_2<LanmeTecRouter.Configuration>? = null
) : h_2<LanmeTecRouter.Configuration>(
    buildParams, LanmeTecRouter.Configuration.Content.Default, emptyList(), initialConfiguration
) {

    // Every configuration resolves to the same empty routing action
    override fun a(configuration: Configuration): c_2 {
        return w9.b_2()
    }

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
