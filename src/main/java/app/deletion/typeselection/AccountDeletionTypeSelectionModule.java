/*
 * Toothpick module for the account-deletion type-selection fragment; its constructor only rejects
 * a null fragment and adds no bindings.
 */
package app.deletion.typeselection;

import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class AccountDeletionTypeSelectionModule extends Module {
    public AccountDeletionTypeSelectionModule(AccountDeletionTypeSelectionFragment accountDeletionTypeSelectionFragment) {
        super();
        Intrinsics.checkNotNullParameter(accountDeletionTypeSelectionFragment, "fragment");
    }
}
