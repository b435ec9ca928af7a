/*
 * Maps a DisabledCustomer to the effects AuthEmailFeature emits when sign-in finds a disabled
 * account: first ValidCode, then an Execute that wraps a NotifyAccountIsDisabled wish for that
 * customer.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabledCustomerMapper extends Lambda implements Function1 {
    /**
     * The mapper holds no state, so one shared instance serves every call.
     */
    public static final DisabledCustomerMapper INSTANCE = new DisabledCustomerMapper();

    public DisabledCustomerMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DisabledCustomer disabledCustomer = (DisabledCustomer) obj;
        // Throws if the argument is null, before any effect is built.
        Intrinsics.checkNotNullParameter(disabledCustomer, "it");
        io.reactivex.Observable effects = io.reactivex.Observable.just(AuthEmailFeature.Effect.ValidCode.INSTANCE,
                new AuthEmailFeature.Effect.Execute(new AuthEmailFeature.Wish.NotifyAccountIsDisabled(disabledCustomer)));
        Intrinsics.checkNotNullExpressionValue(effects, "just(\n              Effe\u2026abled(it)),\n            )");
        return effects;
    }
}
