/*
 * Maps a successful AuthResponse to a two-item Observable of phone sign-in effects: first
 * SucceedValidation with the token and the user's customer, then Execute wrapping the Wait wish.
 */
package app.signin.phone;

import com.privovik.squire.data.network.responses.AuthResponse;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthResponseMapper extends Lambda implements Function1 {
    public static final AuthResponseMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        final AuthResponse it = (AuthResponse) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // Observable.just emits its items in argument order and then completes, so validation
        // success always reaches subscribers before the Wait wish.
        final Observable p5 = Observable.just(new PhoneSignInFeature.Effect.SucceedValidation(it.getToken(), it.getUser().getCustomer()), new PhoneSignInFeature.Effect.Execute(PhoneSignInFeature.Wish.Wait.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(p5, "just(\n              Effe\u2026mSignedIn),\n            )");
        return p5;
    }

    static {
        INSTANCE = new AuthResponseMapper();
    }

    public AuthResponseMapper() {
        super(1);
    }
}
