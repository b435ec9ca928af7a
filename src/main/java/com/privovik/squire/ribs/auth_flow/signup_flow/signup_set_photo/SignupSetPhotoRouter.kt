package com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo

import android.os.Parcelable

import app.transition.d_2

import kotlinx.parcelize.Parcelize

import u9.h_2

import v9.b_2

import w9.c_2

/**
 * Starts at Content.Default, the only configuration, so a() builds w9.b_2() for every route.
 */
class SignupSetPhotoRouter(
    buildParams: b_2<*>,
    routingSource: d_2<Configuration>? = null
) : h_2<SignupSetPhotoRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    routingSource
) {
    /**
     * Parcelable so the current configuration can be saved with the node's state.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

        }
    }

    override fun a(configuration: Configuration): c_2 = w9.b_2()
}
