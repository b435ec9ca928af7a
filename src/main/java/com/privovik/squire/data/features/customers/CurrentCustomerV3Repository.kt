/*
 * Exposes the customer held in the inherited CustomerCache state as this package's Customer model.
 * It offers both a stream of changes and a one-time snapshot, mapping each stored entity through
 * CustomerMapper and keeping null as null.
 */
package com.privovik.squire.data.features.customers

import android.content.SharedPreferences
import com.google.gson.Gson
import concurrency.ContinuationHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapping.CustomerMapper
import app.customer2.CustomerCache

class CurrentCustomerV3Repository @Inject constructor(
    gson: Gson,
    sharedPreferences: SharedPreferences,
) : CustomerCache(gson, sharedPreferences) {

    val customers: Flow<Customer?> = ContinuationHelper.wrapFlow(
        customerState.map {
            // The cast means any cached value that is not a com.privovik.entities.Customer throws
            // ClassCastException at mapping time.
            it?.let { CustomerMapper.toCustomer(it as com.privovik.entities.Customer) }
        }
    )

    /**
     * Reads the current state once instead of collecting, so it returns null whenever the cache
     * holds no customer.
     */
    fun getCustomer(): Customer? = customerState.value?.let { CustomerMapper.toCustomer(it as com.privovik.entities.Customer) }
}
