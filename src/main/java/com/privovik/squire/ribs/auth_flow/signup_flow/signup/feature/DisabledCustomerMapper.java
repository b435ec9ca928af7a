/*
 * Stateless Function1 that wraps a DisabledCustomer in a NotifyAccountIsDisabled action and emits
 * it as a one-item Observable.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisabledCustomerMapper extends Lambda implements Function1 {
    /**
     * Shared instance; the mapper holds no fields, so one object serves every caller.
     */
    public static final DisabledCustomerMapper INSTANCE = new DisabledCustomerMapper();

    public DisabledCustomerMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DisabledCustomer disabledCustomer = (DisabledCustomer) obj;
        return Observable.just(new SignupFeature.SignupActions.NotifyAccountIsDisabled(disabledCustomer));
    }
}
