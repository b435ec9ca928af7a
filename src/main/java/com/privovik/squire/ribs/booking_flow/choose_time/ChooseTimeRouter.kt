package com.privovik.squire.ribs.booking_flow.choose_time

import android.os.Parcelable
import app.booking.calendar.ChooseTime
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

/**
 * Content.Default is the only configuration, so it is always the starting one. A non-null
 * initConfig is passed to the base router unchanged.
 */
class ChooseTimeRouter(
    buildParams: b_2<ChooseTime.Mode>,
    initConfig: d_2<ChooseTimeRouter.Configuration>? = null
) : h_2<ChooseTimeRouter.Configuration>(
    buildParams, ChooseTimeRouter.Configuration.Content.Default, emptyList(), initConfig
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
