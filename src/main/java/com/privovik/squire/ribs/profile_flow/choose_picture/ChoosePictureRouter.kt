package com.privovik.squire.ribs.profile_flow.choose_picture

import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

class ChoosePictureRouter(
    buildParams: b_2,
    configRelay: d_2<Configuration>? = null
) : h_2<Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    /**
     * Ignores the configuration and returns a new w9.b_2 for every one, Default included.
     */
    override fun a(configuration: Configuration): c_2 = w9.b_2()

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            /**
             * Default is the only configuration, and the router starts on it.
             */
            @Parcelize
            object Default : Content()
        }

    }
}
