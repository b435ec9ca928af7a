/*
 * Produces the account deletion fragment as a one-argument Kotlin function built around args fixed
 * at construction. invoke requires both its own argument and the stored args to be non-null before
 * it creates anything. Each call yields a new fragment, but every fragment shares the same args
 * object.
 */
package app.fragments2;

import account.deletion.AccountDeletionFragment;
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionActionFragmentFactory
    extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function1 {
  public final AccountDeletionActionArgs args;

  public AccountDeletionActionFragmentFactory(AccountDeletionActionArgs accountDeletionActionArgs) {
    super(1);
    this.args = accountDeletionActionArgs;
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    AccountDeletionActionArgs accountDeletionActionArgs = (AccountDeletionActionArgs) obj;
    Intrinsics.checkNotNullParameter(accountDeletionActionArgs, "it");
    AccountDeletionFragment.Companion.getClass();
    AccountDeletionActionArgs args = this.args;
    Intrinsics.checkNotNullParameter(args, "args");
    AccountDeletionFragment accountDeletionFragment = new AccountDeletionFragment();
    // Stores this.args, not the invoke argument.
    accountDeletionFragment.setArgs(args);
    return accountDeletionFragment;
  }
}
