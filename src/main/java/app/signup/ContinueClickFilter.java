/*
 * Maps view wishes to create-account actions for the presenter-to-output connection in
 * StartStopBinding.
 */
package app.signup;

import onboarding.NamePhoneStore;

public final class ContinueClickFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContinueClickFilter INSTANCE = new ContinueClickFilter();

    public ContinueClickFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NamePhoneStore.Wish wish = (NamePhoneStore.Wish) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wish, "it");
        // Only Ignore becomes Idle; every other wish, Continue included, maps to null, so it
        // yields no action.
        return wish instanceof NamePhoneStore.Wish.Ignore ? CreateAccountAction.Idle.INSTANCE : null;
    }
}
