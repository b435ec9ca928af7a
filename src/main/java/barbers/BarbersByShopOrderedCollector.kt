/*
 * Emits two states for one shop's barbers: first the cached list flagged as loading, then either
 * the freshly fetched list or, if the fetch fails, the cached list again with the fetch error.
 */
package barbers

import app.errors.Lce
import app.errors.Result2
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.barbers.Barber
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Lce<List<Barber>>>.collectBarbersByShopOrdered(
    repository: BarbersRepository,
    shopId: String
) {
    val cachedData = repository.getCachedBarbers(shopId)
    emit(Lce(isLoading = true, content = cachedData, error = null))

    val result = repository.fetchBarbersByShopId(shopId)
    // Only a successful fetch overwrites the cache, so a failure keeps the earlier list for the
    // next call.
    if (result is Result2.Success) {
        repository.cacheBarbers(shopId, result.value)
    }

    val newLce = when (result) {
        is Result2.Success -> Lce(isLoading = false, content = result.value, error = null)
        is Result2.Failure -> Lce(isLoading = false, content = cachedData, error = result.error)
    }
    emit(newLce)
}
