/*
 * Maps a DisabledCustomer to a two-item Observable of phone sign-in effects: CodeValid, then
 * Execute wrapping a NotifyAccountIsDisabled wish that carries the same customer.
 */
package app.signin.phone;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabledCustomerMapper extends Lambda implements Function1 {
    public static final DisabledCustomerMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        final DisabledCustomer it = (DisabledCustomer) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // Emission follows argument order, so the code is marked valid before the disabled-account
        // notice is requested; the stream completes after the second item.
        final Observable p5 = Observable.just(PhoneSignInFeature.Effect.CodeValid.INSTANCE, new PhoneSignInFeature.Effect.Execute(new PhoneSignInFeature.Wish.NotifyAccountIsDisabled(it)));
        Intrinsics.checkNotNullExpressionValue(p5, "just(\n              Effe\u2026abled(it)),\n            )");
        return p5;
    }

    static {
        INSTANCE = new DisabledCustomerMapper();
    }

    public DisabledCustomerMapper() {
        super(1);
    }
}
