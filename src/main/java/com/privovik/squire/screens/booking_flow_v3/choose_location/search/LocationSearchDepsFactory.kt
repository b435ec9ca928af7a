/*
 * Toothpick factory that builds LocationSearch.Deps by pulling its three dependencies from the
 * scope it is given.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import com.privovik.squire.data.repositories.LocationsRepository
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `LocationSearch$Deps__Factory` : Factory<LocationSearch.Deps> {
  override fun createInstance(scope: Scope): LocationSearch.Deps {
    // The target scope is the given scope itself, so every lookup below happens there.
    val s = getTargetScope(scope)
    val parentListener = s.getInstance(LocationSearch.Listener::class.java)
    val locationsRepository = s.getInstance(LocationsRepository::class.java)
    val router = s.getInstance(AppRouter::class.java)
    // The router is fetched and passed in, although Deps does not store it.
    return LocationSearch.Deps(parentListener, locationsRepository, router)
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * All annotation flags are false, so Toothpick treats Deps as unscoped and creates a new
   * instance on each request.
   */
  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false
}
