// Stand-in for smoothie-lifecycle's toothpick.smoothie.lifecycle.closeOnDestroy, written from the app's callers.
package toothpick.smoothie.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import toothpick.Scope
import toothpick.Toothpick

/** Closes the scope when the owner's lifecycle reaches ON_DESTROY. */
fun Scope.closeOnDestroy(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) Toothpick.closeScope(name)
    })
}
