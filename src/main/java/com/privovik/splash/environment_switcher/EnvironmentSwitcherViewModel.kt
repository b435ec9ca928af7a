package com.privovik.splash.environment_switcher

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * Starts from the provider's environments with an empty effect set. Restoring and updating go
 * through EnvironmentSwitcher.
 */
class EnvironmentSwitcherViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: EnvironmentSwitcher.Deps
) : StateViewModel<EnvironmentSwitcher.State, EnvironmentSwitcher.Msg, EnvironmentSwitcher.Deps>(
  initialValue = Upd(
    EnvironmentSwitcher.State(deps.environmentProvider.getEnvironments()),
    emptySet()
  ),
  restore = EnvironmentSwitcher::restore,
  update = EnvironmentSwitcher::update,
  deps = deps,
  savedStateHandle = savedStateHandle,
)
