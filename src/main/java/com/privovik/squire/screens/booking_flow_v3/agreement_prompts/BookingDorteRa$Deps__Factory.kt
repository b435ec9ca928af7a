/*
 * Builds the agreement prompt screen's Deps for Toothpick by fetching the screen args, the app
 * router and the parent listener from the scope it is handed, then passing them to the Deps
 * constructor in that order. Every lookup uses the scope passed in, and each call creates a new
 * Deps.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs

import app.navigation2.AppRouter

import toothpick.Factory
import toothpick.Scope

class `BookingDorteRa$Deps__Factory` : Factory<BookingDorteRa.Deps> {
    override fun createInstance(scope: Scope): BookingDorteRa.Deps {
        val targetScope = getTargetScope(scope)
        val args = targetScope.getInstance(BookingDorteRaArgs::class.java)
        val appRouter = targetScope.getInstance(AppRouter::class.java)
        val parentListener = targetScope.getInstance(BookingDorteRa.ParentListener::class.java)
        return BookingDorteRa.Deps(
            args,
            appRouter,
            parentListener
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    /**
     * This and the other flags all return false, so Toothpick neither caches nor scopes the Deps
     * it gets.
     */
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
