package app.signup;

import onboarding.NamePhoneStore;

/**
 * Sends each phone change to the view's event relay as one SetPhone wish. A non-String argument
 * throws ClassCastException.
 */
public final class PhoneChangedHandler extends wy.l_2 implements vy.l_2 {
    public final CreateAccountSecondStepView presenter;

    public PhoneChangedHandler(CreateAccountSecondStepView createAccountSecondStepView) {
        super(1);
        this.presenter = createAccountSecondStepView;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return ky.x_2.a;
    }

    public final void invoke(String value) {
        wy.j_2.f(value, "it");
        this.presenter.eventRelay.accept(new NamePhoneStore.Wish.SetPhone(value));
    }
}
