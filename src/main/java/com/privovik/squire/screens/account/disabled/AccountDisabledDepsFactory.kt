/*
 * Builds AccountDisabled.Deps for Toothpick by looking up each constructor argument in the scope
 * passed to createInstance. Each call returns a new Deps, and every annotation query answers
 * false, so the factory asks for no singleton, scope or releasable handling.
 */
package com.privovik.squire.screens.account.disabled

import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.utils.mvu.FlowNavigation
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

class `AccountDisabled$Deps__Factory` : Factory<AccountDisabled.Deps> {
    override fun createInstance(scope: Scope): AccountDisabled.Deps {
        val appScope = getTargetScope(scope)

        // The router is looked up under the FlowNavigation annotation's class name, so AppRouter
        // must be bound under that name.
        return AccountDisabled.Deps(
            disabledCustomer = appScope.getInstance(DisabledCustomer::class.java),
            router = appScope.getInstance(AppRouter::class.java, FlowNavigation::class.java.name),
            parentListener = appScope.getInstance(AccountDisabled.Listener::class.java)
        )
    }

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false
}
