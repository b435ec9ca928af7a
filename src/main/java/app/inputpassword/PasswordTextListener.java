/*
 * Text-change callback for the password input. It wraps each string it receives in a SetPassword
 * wish and pushes that wish through the owning view's event subject.
 */
package app.inputpassword;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordTextListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final InputPasswordViewImpl owner;

    public PasswordTextListener(InputPasswordViewImpl inputPasswordViewImpl) {
        super(1);
        this.owner = inputPasswordViewImpl;
    }

    public final void onTextChanged(String str) {
        // A null string fails here with an exception, so no wish is sent for it.
        Intrinsics.checkNotNullParameter(str, "it");
        this.owner.eventSubject.accept(new InputPasswordFeature.Wish.SetPassword(str));
    }

    @Override // functions.Function1
    public final Unit invoke(String str) {
        onTextChanged(str);
        return Unit.INSTANCE;
    }
}
