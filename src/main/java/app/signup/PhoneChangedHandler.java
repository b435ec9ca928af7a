/*
 * Text-change callback for the phone field that turns each new string into a SetPhone wish on the
 * step view's event relay.
 */
package app.signup;

import onboarding.NamePhoneStore;

public final class PhoneChangedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreateAccountSecondStepView presenter;

    public PhoneChangedHandler(CreateAccountSecondStepView createAccountSecondStepView) {
        super(1);
        this.presenter = createAccountSecondStepView;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        // Every call posts a wish with the whole current value; repeated or empty strings are not
        // filtered here.
        this.presenter.eventRelay.accept(new NamePhoneStore.Wish.SetPhone(value));
    }
}
