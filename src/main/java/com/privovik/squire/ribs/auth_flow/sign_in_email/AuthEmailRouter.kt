package com.privovik.squire.ribs.auth_flow.sign_in_email

import android.annotation.SuppressLint
import android.os.Parcelable
import app.transition.d_2
import kotlinx.parcelize.Parcelize
import u9.h_2
import v9.b_2
import w9.c_2

class AuthEmailRouter(buildParams: b_2<AuthEmailBuildParams>, configRelay: d_2<AuthEmailRouter.Configuration>? = null
) : h_2<AuthEmailRouter.Configuration, AuthEmailBuildParams, Nothing>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    configRelay
) {
    /**
     * Default is the only configuration and also the initial one passed to the base router.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @SuppressLint("ParcelCreator")
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * There is no else branch, so adding a Configuration subtype will not compile until it gets a
     * branch here.
     */
    override fun a(configuration: Configuration): c_2<Nothing> {
        return when (configuration) {
            is Configuration.Content.Default -> w9.b_2()
        }
    }
}
