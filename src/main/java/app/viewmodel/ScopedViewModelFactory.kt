package app.viewmodel

import androidx.savedstate.SavedStateRegistryOwner
import toothpick.Scope

// The view-model factory under the name the fragments' and activities' provider lambdas build it by (a class, so Java sees it).
class ScopedViewModelFactory(scope: Scope, savedStateRegistryOwner: SavedStateRegistryOwner) : ViewModelFactory(scope, savedStateRegistryOwner)
