package app.signup;

import onboarding.NamePhoneStore;

/**
 * Sends each first-name change to the view's event relay as one SetFirstName wish. A non-String
 * argument throws ClassCastException.
 */
public final class FirstNameChangedHandler extends wy.l_2 implements vy.l_2 {
    public final CreateAccountSecondStepView presenter;

    public FirstNameChangedHandler(CreateAccountSecondStepView createAccountSecondStepView) {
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
        this.presenter.eventRelay.accept(new NamePhoneStore.Wish.SetFirstName(value));
    }
}
