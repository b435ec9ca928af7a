/*
 * Toothpick module for the account deletion flow, built from the flow fragment. It binds a new
 * type-selection Inputs object as a fixed instance, and resolves the parent listener and the
 * action listener through provider objects.
 */
package app.account.deletion;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class AccountDeletionModule extends Module {

    public AccountDeletionModule(AccountDeletionFlowFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(AccountDeletionTypeSelection.Inputs.class).toInstance(new AccountDeletionTypeSelection.Inputs());
        // Both providers use id 0, which makes them cast the fragment to
        // AccountDeletionFlowFragment and return its presenter.
        bind(AccountDeletionTypeSelection.ParentListener.class).toProviderInstance(new ViewModelProvider(fragment, 0));
        bind(AccountDeletionAction.Listener.class).toProviderInstance(new FragmentProvider(fragment, 0));
    }
}
