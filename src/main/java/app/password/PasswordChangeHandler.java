/*
 * One-argument handler that turns a new password string into an UpdatePassword wish and pushes it
 * into the view's event stream.
 */
package app.password;

import app.password2.PasswordStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeHandler extends Lambda implements Function1 {
    public final PasswordView ui;

    public PasswordChangeHandler(PasswordView passwordView) {
        super(1);
        this.ui = passwordView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Null text throws here, so no wish is sent for it.
        Intrinsics.checkNotNullParameter(str, "it");
        // Each call emits one wish, so every text change reaches the store.
        this.ui.events.accept(new PasswordStore.Wish.UpdatePassword(str));
        return Unit.INSTANCE;
    }
}
