package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ValriNixRouter constructor(
    buildParams: v9.b_2,
    parent: fa.d_2<Configuration>? = null
) : u9.h_2<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    parent
) {

    @Parcelize
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Default is the only configuration and also the initial one; every configuration resolves to
     * a new w9.b_2.
     */
    override fun a(configuration: Configuration): w9.c_2 = w9.b_2()
}
