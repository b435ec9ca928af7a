package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import toothpick.Scope
import toothpick.config.Module

/**
 * Creates view models through Toothpick: each one in a child of [scope] where its SavedStateHandle
 * is bound, so its factory finds the handle and everything the scope holds.
 */
class ScopedViewModelFactory(
    private val scope: Scope,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModelScope = scope.openSubScope(Any())
            .installModules(object : Module() {
                init {
                    bind(SavedStateHandle::class.java).toInstance(handle)
                }
            })
        return viewModelScope.getInstance(modelClass)
    }
}
