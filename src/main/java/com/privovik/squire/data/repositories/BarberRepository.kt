/*
 * Exposes BarbersApi and a static helper that formats service ids for requests.
 */
package com.privovik.squire.data.repositories

import com.privovik.entities.Service
import com.privovik.squire.data.network.apis.BarbersApi
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import javax.inject.Inject

class BarberRepository @Inject constructor(
        val api: BarbersApi,
        cache: BarbersCache
) {

    companion object {
        @JvmStatic
        fun joinServiceIds(services: Collection<Service>): String {
            // Ids are joined in collection order with semicolons, e.g. ids a, b and c give
            // "a;b;c".
            return services.joinToString(separator = ";") { it.id }
        }
    }
}
