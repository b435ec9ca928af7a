/*
 * Lifecycle observer that acts for a view delegate on two events: on create it fetches the root
 * and casts it to ViewGroup, on destroy it calls onViewReady, and other events do nothing.
 */
package com.privovik.common.presentation.fragments.delegates

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.fragment.delegates.FragmentViewDelegate

class FragmentDelegateObserver(
    private val ownerDelegate: FragmentViewDelegate<Any>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The cast throws ClassCastException on create when the root is not a ViewGroup.
                ownerDelegate.rootProvider() as ViewGroup
            }
            Lifecycle.Event.ON_DESTROY -> ownerDelegate.onViewReady()
            else -> {

            }
        }
    }
}
