/*
 * Builds EnvironmentSwitcher.Deps for Toothpick by resolving each of its four constructor
 * arguments from the requesting scope. Every annotation query returns false, and getTargetScope
 * returns the given scope unchanged, so a fresh Deps is created on each request.
 */
package com.privovik.splash.environment_switcher

import android.app.Application
import com.privovik.common.data.environment.EnvironmentProvider
import app.splash.SplashController
import toothpick.Factory
import toothpick.Scope

class `EnvironmentSwitcher$Deps__Factory` : Factory<EnvironmentSwitcher.Deps> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): EnvironmentSwitcher.Deps {
    val targetScope = getTargetScope(scope)
    // p1 to p4 must follow the Deps constructor's parameter order.
    val p1 = targetScope.getInstance(EnvironmentProvider::class.java)
    val p2 = targetScope.getInstance(EnvironmentSwitcher.ParentListener::class.java)
    val p3 = targetScope.getInstance(Application::class.java)
    val p4 = targetScope.getInstance(SplashController::class.java)
    return EnvironmentSwitcher.Deps(p1, p2, p3, p4)
  }
}
