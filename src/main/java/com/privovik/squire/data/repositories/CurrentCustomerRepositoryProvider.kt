/*
 * A javax.inject Provider that returns the one CurrentCustomerV3Repository injected into it, so
 * every get() hands back that same instance.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import javax.inject.Inject
import javax.inject.Provider

class CurrentCustomerRepositoryProvider @Inject constructor(
    private val currentCustomerV3Repository: CurrentCustomerV3Repository,
) : Provider<CurrentCustomerV3Repository> {
    override fun get(): CurrentCustomerV3Repository {
        return currentCustomerV3Repository
    }
}
