/*
 * Tells Toothpick how to build Splash.Deps: it resolves a SplashController, an AppVersion and an
 * InAppUpdateManager from the target scope and passes them to the constructor in that order.
 */
package com.privovik.splash

import app.inappupdate.InAppUpdateManager
import app.splash.SplashController
import app.version.AppVersion
import toothpick.Factory
import toothpick.Scope

/**
 * Generated Factory for [Splash.Deps] dependency.
 * Used by DI to resolve the dependency chain.
 */
class `Splash$Deps__Factory` : Factory<Splash.Deps> {
    override fun createInstance(scope: Scope): Splash.Deps {
        val targetScope = getTargetScope(scope)
        return Splash.Deps(
            targetScope.getInstance(SplashController::class.java),
            targetScope.getInstance(AppVersion::class.java),
            targetScope.getInstance(InAppUpdateManager::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        // The target scope is the requesting scope itself, so each lookup starts there.
        return scope
    }

    /**
     * All five annotation flags are false, so Toothpick treats Deps as unscoped and non-singleton
     * and builds a new instance on each request.
     */
    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
