/*
 * Loads barbers from the barber API and maps each response to Barber. It also keeps a list per
 * shop that callers store and read themselves, and the flow runs collectBarbersByShopOrdered with
 * this repository.
 */
package com.privovik.squire.data.features.barbers

import app.barbers.api.BarberApi
import app.errors.Lce
import app.errors.Result2
import barbers.collectBarbersByShopOrdered
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A shop's barbers from the server, kept in memory per shop so a list shows at once while it is
 * fetched again.
 */
class BarbersRepository @Inject constructor(private val api: BarberApi) {
    /**
     * A ConcurrentHashMap lets coroutines on different threads read and store lists; a new store
     * for the same shop replaces the old list.
     */
    private val cache = ConcurrentHashMap<String, List<Barber>>()

    /**
     * A failure keeps its error as it is; only a success is mapped.
     */
    suspend fun getBarber(barberId: String): Result2<Barber> = when (val result = api.getBarber(barberId)) {
        is Result2.Success -> Result2.Success(result.value.toBarber())
        is Result2.Failure -> Result2.Failure(result.error)
    }

    suspend fun fetchBarbersByShopId(shopId: String): Result2<List<Barber>> = when (val result = api.getProfessionals(shopId)) {
        is Result2.Success -> Result2.Success(result.value.map { it.toBarber() })
        is Result2.Failure -> Result2.Failure(result.error)
    }

    /**
     * Null means no list has been stored for that shop, which is different from an empty list.
     */
    fun getCachedBarbers(shopId: String): List<Barber>? = cache[shopId]

    fun cacheBarbers(shopId: String, barbers: List<Barber>) {
        cache[shopId] = barbers
    }

    fun getBarbersFlow(shopId: String): Flow<Lce<List<Barber>>> = flow { collectBarbersByShopOrdered(this@BarbersRepository, shopId) }
}
