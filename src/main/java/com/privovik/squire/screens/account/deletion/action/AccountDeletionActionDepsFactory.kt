/*
 * Builds AccountDeletionAction.Deps for Toothpick by resolving each dependency from the requesting
 * scope. The annotation flags are all false, so Toothpick neither caches the built instance nor
 * binds it to a particular scope.
 */
package com.privovik.squire.screens.account.deletion.action

import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import toothpick.Factory
import toothpick.Scope

class AccountDeletionActionDepsFactory : Factory<AccountDeletionAction.Deps> {

    override fun createInstance(scope: Scope): AccountDeletionAction.Deps {
        val targetScope = getTargetScope(scope)
        // The arguments are positional and follow the Deps constructor order. Every type differs,
        // so reordering the constructor breaks compilation rather than passing a value into the
        // wrong parameter.
        return AccountDeletionAction.Deps(
            targetScope.getInstance(AccountDeletionActionArgs::class.java),
            targetScope.getInstance(AppRouter::class.java),
            targetScope.getInstance(AccountDeletionAction.Listener::class.java),
            targetScope.getInstance(ErrorDelegate::class.java),
            targetScope.getInstance(AlertShower.EventStream::class.java),
            targetScope.getInstance(UsersRepository::class.java),
            targetScope.getInstance(AccountDeletionAction.ActionFlow::class.java)
        )
    }

    /**
     * Returns the scope unchanged, so lookups start from whichever scope requested Deps.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With these flags false, Toothpick builds a new Deps on each request.
     */
    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

}
