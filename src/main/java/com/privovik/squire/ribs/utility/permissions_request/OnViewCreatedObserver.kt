/*
 * A lifecycle observer that calls checkPermissions on the given presenter every time the observed
 * owner reaches ON_RESUME, not only the first time.
 */
package com.privovik.squire.ribs.utility.permissions_request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.permissions.PermissionsPresenter

internal class OnViewCreatedObserver(
    val interactor: PermissionsPresenter
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleEvent() = interactor.checkPermissions()
}
