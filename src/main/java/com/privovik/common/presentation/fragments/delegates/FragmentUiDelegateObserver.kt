/*
 * Ties a layout delegate's view to an owner lifecycle. On create it builds the layout into the
 * delegate's container and attaches it; on destroy it notifies the delegate, detaches the view and
 * drops the reference. rootView is state shared between both events, so create must precede
 * destroy.
 */
package com.privovik.common.presentation.fragments.delegates

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.fragment.delegates.FragmentLayoutDelegate
import com.privovik.common.utils.removeFromParent

class FragmentUiDelegateObserver(
    private val ownerDelegate: FragmentLayoutDelegate<Any>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val container = ownerDelegate.rootProvider() as ViewGroup

                // rootView is assigned before addView because addView reads it back from the
                // delegate.
                ownerDelegate.rootView = ownerDelegate.createLayout(container)
                container.addView(ownerDelegate.rootView)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // onLayoutReady runs while rootView is still attached, before it is removed.
                ownerDelegate.onLayoutReady()
                ownerDelegate.rootView?.removeFromParent()
                // Clearing the reference leaves the delegate ready for a new create to build a
                // fresh layout.
                ownerDelegate.rootView = null
            }
            else -> {

            }
        }
    }
}
