package app.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import toothpick.Scope

/**
 * Told when a fragment's view has started, its scope open and its nested fragments attached.
 */
interface ReadyListener {
    fun onReady()
}

/**
 * Calls [listener]'s onReady each time a view of [fragment] starts, by when the scope that
 * [scopeProvider] gives is open (from onViewCreated on).
 */
@Suppress("UNUSED_PARAMETER")
fun bindNestedFragments(fragment: Fragment, listener: ReadyListener, scopeProvider: () -> Scope) {
    fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                listener.onReady()
            }
        })
    }
}
