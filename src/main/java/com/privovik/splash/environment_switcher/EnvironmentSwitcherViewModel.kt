/*
 * Connects EnvironmentSwitcher to a state-holding view model. The first state lists the provider's
 * environments and is paired with an empty set. restore and update handle later changes, and
 * savedStateHandle carries the saved state.
 */
package com.privovik.splash.environment_switcher

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import app.viewmodel.StateViewModel
import javax.inject.Inject

class EnvironmentSwitcherViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: EnvironmentSwitcher.Deps
) : StateViewModel<EnvironmentSwitcher.State, EnvironmentSwitcher.Msg, EnvironmentSwitcher.Deps>(
  Upd(
    EnvironmentSwitcher.State(deps.environmentProvider.environments),
    emptySet()
  ),
  EnvironmentSwitcher::restore,
  EnvironmentSwitcher::update,
  deps,
  savedStateHandle,
)
