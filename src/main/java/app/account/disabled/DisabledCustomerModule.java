/*
 * Binds DisabledCustomer to a ServiceProvider built from the given fragment and the integer 1, so
 * each injection lookup for that type goes through this provider.
 */
package app.account.disabled;

import app.di2.ServiceProvider;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class DisabledCustomerModule extends Module {
    public DisabledCustomerModule(AccountDisabledFragment accountDisabledFragment) {
        Intrinsics.checkNotNullParameter(accountDisabledFragment, "fragment");
        bind(DisabledCustomer.class).toProviderInstance(new ServiceProvider(accountDisabledFragment, 1));
    }
}
