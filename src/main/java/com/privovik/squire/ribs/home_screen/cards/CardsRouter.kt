package com.privovik.squire.ribs.home_screen.cards

import android.os.Parcelable

import addnewcard.AddNewCardBuilder

import kotlinx.parcelize.Parcelize

/**
 * Only AddNewCard builds a child through addNewCardBuilder; Default starts as the initial
 * configuration with no children.
 */
class CardsRouter(
    buildParams: v9.b_2,
    private val addNewCardBuilder: AddNewCardBuilder,
    overlayRelay: fa.d_2<Configuration>? = null,
) : u9.h_2<CardsRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    overlayRelay,
) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object AddNewCard : Content()
        }

        /**
         * Overlay has no subclasses, so the when in a() covers Content alone.
         */
        sealed class Overlay : Configuration()
    }

    override fun a(configuration: Configuration): w9.c_2 = when (configuration) {
        Configuration.Content.AddNewCard -> w9.a_2 { addNewCardBuilder.build(it) }
        Configuration.Content.Default -> w9.b_2()
    }

}
