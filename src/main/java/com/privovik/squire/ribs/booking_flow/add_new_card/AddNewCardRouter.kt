package com.privovik.squire.ribs.booking_flow.add_new_card

import android.os.Parcelable

import app.transition.d_2

import kotlinx.parcelize.Parcelize

import u9.h_2

import v9.b_2

import w9.c_2

/**
 * Starts at Content.Default, the only configuration, so a() builds w9.b_2() for every route.
 */
class AddNewCardRouter(
    buildParams: b_2<AddNewCardBuildParams>,
    routingSource: d_2<Configuration>? = null
) : h_2<AddNewCardRouter.Configuration>(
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
