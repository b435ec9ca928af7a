package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone

import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import kotlin.collections.EmptyList
import u9.h_2
import v9.b_2
import w9.c_2

class SignInPhoneRouter(
        buildParams: b_2<SignInPhoneBuildParams>,
        configRelay: d_2<Configuration>? = null
) : h_2<SignInPhoneRouter.Configuration, SignInPhoneRouter.Configuration.Content.Default>(
        buildParams,
        Configuration.Content.Default,
        emptyList(),
        configRelay
) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Configuration is sealed and Default is its only leaf, so this when needs no else. A new
     * subclass stops compilation until it gets a branch here.
     */
    override fun a(configuration: Configuration): c_2 {
        return when(configuration) {
            is Configuration.Content.Default -> w9.b_2()
        }
    }
}
