package app.addtip;

import app.customers.CustomerRepository;

import app.di.ScopeProvider;

/**
 * Supplies the scope, currency provider and customer repository that AddTipBuilder needs.
 */
public interface AddTipDependency extends ScopeProvider {
    zx.a_2 getCurrencyProvider();

    CustomerRepository getCustomerRepository();
}
