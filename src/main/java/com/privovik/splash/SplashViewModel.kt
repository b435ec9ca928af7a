/*
 * Wires the Splash MVU pieces into a StateViewModel. A fresh start shows the Splash state built
 * from AppVersion and emits StartSplash, while restore and update drive the later steps.
 */
package com.privovik.splash

import app.mvu.withEffect
import app.splash.StartSplash
import app.viewmodel.StateViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Splash.Deps
) : StateViewModel<Splash.State, Splash.Msg, Splash.Deps>(
    withEffect(Splash.State.Splash(deps.appVersion), StartSplash),
    Splash::restore,
    Splash::update,
    deps,
    savedStateHandle
)
