/*
 * A one-argument Kotlin function that returns a new account deletion type selection fragment. Its
 * input is cast to Void, so only null passes and any other value throws ClassCastException.
 * Nothing is set on the fragment.
 */
package app.fragments2;

import app.deletion.typeselection.AccountDeletionTypeSelectionFragment;

public final class DefaultStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

  public DefaultStateFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    Void unusedArgument = (Void) obj;
    AccountDeletionTypeSelectionFragment.Companion.getClass();
    return new AccountDeletionTypeSelectionFragment();
  }
}
