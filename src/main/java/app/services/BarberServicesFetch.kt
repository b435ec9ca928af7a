/*
 * Loads one barber's services in two emits: first the cached rows for this shop and barber, sorted
 * by order, with loading set, then the outcome of the remote fetch. On success the fetched list is
 * saved to the dao before the final emit. On failure the cached list is sent again with the error
 * and loading cleared.
 */
package app.services

import app.compat.ViewBindingFinder
import app.errors.Lce
import app.errors.Result2
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import kotlinx.coroutines.flow.FlowCollector
import java.util.Currency

class BarberServicesFetch(
    val repository: ServicesRepository,
    val shopId: String,
    val barberId: String,
    val currency: Currency
) {

    suspend operator fun invoke(collector: FlowCollector<Lce<List<Service>>>) {
        // Emit the cached services while the remote fetch is in flight
        val cache = repository.dao.queryServices(shopId, barberId).map {
            ViewBindingFinder.toService(it)
        }.sortedBy { it.order }
        collector.emit(Lce(data = cache, loading = true))
        val result = repository.fetchBarberServices(shopId = shopId, barberId = barberId, currency = currency)
        if (result is Result2.Success) {
            repository.dao.saveServices(result.value, shopId, barberId)
        }
        // A success emits the fetched list as returned, not re-sorted by order like the cache. A
        // failure keeps the cached list as data next to the error.
        val lce: Lce<List<Service>> = when (result) {
            is Result2.Success -> Lce.success(result.value)
            is Result2.Failure -> Lce(error = result.error, data = cache, loading = false)
        }
        collector.emit(lce)
    }
}
