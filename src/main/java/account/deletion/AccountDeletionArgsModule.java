/*
 * Toothpick module that makes the account deletion screen's arguments injectable. Each request for
 * AccountDeletionActionArgs is answered by calling getArgs on the fragment given at construction.
 */
package account.deletion;

import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;

import app.di2.RepositoryProvider;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionArgsModule extends Module {
    public AccountDeletionArgsModule(AccountDeletionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(AccountDeletionActionArgs.class).toProviderInstance(fragment::getArgs);
    }
}
