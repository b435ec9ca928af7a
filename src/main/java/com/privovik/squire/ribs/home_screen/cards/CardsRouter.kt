/*
 * Routes the cards screen between an empty default and an add-new-card child; the router starts at
 * Content.Default, and resolve maps each active configuration to what the RIBs router attaches.
 */
package com.privovik.squire.ribs.home_screen.cards

import android.os.Parcelable

import addnewcard.AddNewCardBuilder

import kotlinx.parcelize.Parcelize

class CardsRouter(
    buildParams: com.badoo.ribs.core.modality.BuildParams<*>,
    @JvmField val addNewCardBuilder: AddNewCardBuilder,
    overlayRelay: com.badoo.ribs.routing.transition.handler.TransitionHandler<Configuration>? = null,
) : com.badoo.ribs.routing.router.Router<CardsRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    overlayRelay,
) {

    /**
     * Configurations are Parcelable so the routing state survives save and restore; Overlay has no
     * subclasses, so the when in resolve stays exhaustive with two branches, and any new subclass
     * needs a branch there.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object AddNewCard : Content()
        }

        sealed class Overlay : Configuration()
    }

    override fun resolve(configuration: Configuration): com.badoo.ribs.routing.resolution.Resolution = when (configuration) {
        Configuration.Content.AddNewCard -> com.badoo.ribs.routing.resolution.ChildResolution(app.cards.home.AddNewCardAction(this))
        Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
    }

}
