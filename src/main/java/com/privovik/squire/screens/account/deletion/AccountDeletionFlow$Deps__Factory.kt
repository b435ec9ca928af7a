/*
 * A Toothpick factory that builds AccountDeletionFlow.Deps by fetching each constructor argument
 * from the scope it is given. The parent router is looked up under the FlowNavigation qualifier
 * name, while the plain router is looked up without a name, so the two can be different instances.
 */
package com.privovik.squire.screens.account.deletion

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

class `AccountDeletionFlow$Deps__Factory`: Factory<AccountDeletionFlow.Deps> {

    override fun createInstance(scope: Scope): AccountDeletionFlow.Deps {
        val targetScope = getTargetScope(scope)
        return AccountDeletionFlow.Deps(
            typeSelectionInputs = targetScope.getInstance(AccountDeletionTypeSelection.Inputs::class.java),
            parentRouter = targetScope.getInstance(
                AppRouter::class.java,
                "com.privovik.squire.utils.mvu.FlowNavigation"
            ),
            router = targetScope.getInstance(AppRouter::class.java),
            parentListener = targetScope.getInstance(AccountDeletionFlow.Listener::class.java)
        )
    }

    /**
     * Lookups run in exactly the scope passed to createInstance.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * All five annotation flags are false, so Toothpick builds a new Deps on each request instead
     * of caching one as a singleton or in a scope.
     */
    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false
}
