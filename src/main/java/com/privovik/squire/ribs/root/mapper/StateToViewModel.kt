/*
 * Turns a map-location feature state into the root view model, passing only ribViewVisible through
 * as viewVisible.
 */
package com.privovik.squire.ribs.root.mapper

import app.booking2.RootView
import javax.inject.Inject
import ui.mapflow.MapLocationFeature

class StateToViewModel @Inject constructor()
    : (MapLocationFeature.State) -> RootView.ViewModel {

    override fun invoke(state: MapLocationFeature.State): RootView.ViewModel
            = RootView.ViewModel(viewVisible = state.ribViewVisible)
}
