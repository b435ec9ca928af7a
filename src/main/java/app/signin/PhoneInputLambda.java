/*
 * Callback that takes the entered text, which must be a String or the cast throws, and passes it
 * unchanged to the view's relay as a DidEnterCode event.
 */
package app.signin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PhoneInputLambda extends Lambda implements Function1 {
    public final SignInPhoneViewImpl ui;

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        ui.relay.accept(new SignInPhoneView.ViewEvent.DidEnterCode(text));
        return Unit.INSTANCE;
    }

    public PhoneInputLambda(SignInPhoneViewImpl ui) {
        super(1);
        this.ui = ui;
    }
}
