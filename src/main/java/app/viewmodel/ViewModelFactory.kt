/*
 * Creates view models through a Toothpick scope. It first installs a module that binds
 * SavedStateHandle to the handle made for that view model, so injected constructors can receive
 * it.
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import toothpick.Scope
import toothpick.ktp.binding.module

open class ViewModelFactory(private val scope: Scope, savedStateRegistryOwner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(
    savedStateRegistryOwner, null
) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        scope.installModules(
            module {
                bind(SavedStateHandle::class.java).toInstance(handle)
            }
        )

        // Each call returns whatever instance the scope gives for modelClass.
        return scope.getInstance(modelClass) as T
    }
}
