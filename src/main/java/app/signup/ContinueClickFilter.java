package app.signup;

import onboarding.NamePhoneStore;

/**
 * Only the Ignore wish maps to CreateAccountAction.Idle. Every other wish, including Continue,
 * maps to null.
 */
public final class ContinueClickFilter extends wy.l_2 implements vy.l_2 {
    public static final ContinueClickFilter INSTANCE = new ContinueClickFilter();

    public ContinueClickFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NamePhoneStore.Wish wish = (NamePhoneStore.Wish) obj;
        wy.j_2.f(wish, "it");
        return wish instanceof NamePhoneStore.Wish.Ignore ? CreateAccountAction.Idle.INSTANCE : null;
    }
}
