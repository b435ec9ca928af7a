/*
 * Loads the whole shop's services in two emits: first the cached rows under barber key "any",
 * sorted by order, as loading, then the fetch result. On success the fetched list is saved under
 * that key before the final emit. On failure the cache is emitted with the error and loading
 * cleared.
 */
package app.services

import app.compat.ViewBindingFinder
import app.errors.Lce
import app.errors.Result2
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import kotlinx.coroutines.flow.FlowCollector
import java.util.Currency

class ShopServicesFetch(
    val repository: ServicesRepository,
    val shopId: String,
    val currency: Currency
) {

    suspend operator fun invoke(collector: FlowCollector<Lce<List<Service>>>) {
        // Shop-wide services are cached under the barber key "any"
        val cache = repository.dao.queryServices(shopId, "any").map {
            ViewBindingFinder.toService(it)
        }.sortedBy { it.order }
        collector.emit(Lce(data = cache, loading = true))
        val result = repository.fetchShopServices(shopId, currency)
        if (result is Result2.Success) {
            repository.dao.saveServices(result.value, shopId, "any")
        }
        // A success emits the fetched list unsorted. A failure keeps the order-sorted cache as its
        // data.
        val lce: Lce<List<Service>> = when (result) {
            is Result2.Success -> Lce.success(result.value)
            is Result2.Failure -> Lce(error = result.error, data = cache, loading = false)
        }
        collector.emit(lce)
    }
}
