package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step

import android.os.Parcelable
import app.transition.d_2
import kotlin.collections.EmptyList
import u9.h_2
import v9.b_2
import w9.c_2

class CreateAccountSecondStepRouter(
    buildParams: b_2,
    configRelay: d_2<CreateAccountSecondStepRouter.Configuration>? = null
) : h_2<CreateAccountSecondStepRouter.Configuration>(
    buildParams,
    CreateAccountSecondStepRouter.Configuration.Content.Default,
    emptyList(),
    configRelay
) {
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @kotlinx.parcelize.Parcelize
            object Default : Content()
        }
    }

    override fun a(configuration: Parcelable): c_2 {
        // The cast throws ClassCastException for any Parcelable that is not a Configuration. The
        // value is otherwise unused, because every configuration gets the same result.
        configuration as Configuration
        return w9.b_2()
    }
}
