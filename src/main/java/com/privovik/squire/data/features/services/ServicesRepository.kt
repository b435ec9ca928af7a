/*
 * Turns service lists from the remote API into domain Service objects, either for a whole shop or
 * for one barber in a shop, and returns them in the same Result wrapper the API uses. Each fetch
 * calls the API once and maps every response item into a Service subtype priced in the currency
 * the caller passes. It then sorts the items by the server's ordering value and renumbers order
 * from zero. An API failure is passed through with its error unchanged, and the methods keep no
 * state between calls.
 */
package com.privovik.squire.data.features.services

import app.errors.Result2 as Result
import app.services3.ServiceRepository
import money.TipAmount
import app.services2.ServicesApi
import java.time.Duration
import java.util.Currency
import javax.inject.Inject

/**
 * Both dependencies are supplied by the injector; api is the only one the fetch methods below
 * call.
 */
class ServicesRepository @Inject constructor(
    private val api: ServicesApi,
    val dao: ServiceRepository
) {
    /**
     * Maps each shop service to a RangeOfServices, which keeps cost and duration ranges alongside
     * per-staff assignments. A missing sortedIndex becomes 0, missing taxes an empty list and a
     * missing prepaidOnly false. Only the first category is kept, and every duration is read as
     * minutes.
     */
    suspend fun fetchShopServices(shopId: String, currency: Currency): Result<List<Service.RangeOfServices>> {
        // On failure the API error is forwarded as a new Failure rather than thrown, so callers
        // must check the result.
        return when (val result = api.getShopServices(shopId)) {
            is Result.Success -> {
                // Typed as List<Service> so the reindexing when below handles both subtypes.
                val services: List<Service> = result.value.map { response ->
                    Service.RangeOfServices(
                        id = response.id,
                        name = response.name,
                        description = response.description,
                        order = response.sortedIndex ?: 0,
                        taxes = response.taxes?.map { Service.Tax(it.id, it.name, it.rate, it.addToPrice) }
                            ?: emptyList(),
                        isPrepaidOnly = response.prepaidOnly ?: false,
                        currency = currency,
                        cost = TipAmount(currency = currency, value = response.cost),
                        costRange = Service.RangeOfServices.CostRange(
                            min = TipAmount(currency, response.costRange.min),
                            max = TipAmount(currency, response.costRange.max)
                        ),
                        duration = Duration.ofMinutes(response.duration.toLong()),
                        durationRange = Service.RangeOfServices.DurationRange(
                            min = Duration.ofMinutes(response.durationRange.min),
                            max = Duration.ofMinutes(response.durationRange.max)
                        ),
                        category = response.category?.firstOrNull()?.let { category ->
                            Service.Category(
                                id = category.id,
                                name = category.name
                            )
                        },
                        assignments = response.assignments?.map { assignment ->
                            Service.RangeOfServices.Assignment(
                                duration = assignment.durationMinutes?.let { durationMinute ->
                                    Duration.ofMinutes(
                                        durationMinute.toLong()
                                    )
                                },
                                cost = assignment.cost?.let { cost -> TipAmount(currency, value = cost.toLong()) },
                                assigneeId = assignment.staffMember,
                                serviceId = response.id
                            )
                        }
                    )
                }

                // Index the services into sorted order and then make the services indices start from 0
                val reIndexedServices = services
                    .sortedBy { service -> service.order }
                    .mapIndexed { index, service ->
                        when (service) {
                            is Service.RangeOfServices -> {
                                // Example: server orders 5, 2, 9 sort to 2, 5, 9 and are
                                // renumbered 0, 1, 2. Equal orders, such as several defaulted to
                                // 0, keep their response order because sortedBy is stable.
                                service.copy(order = index)
                            }
                            is Service.DefaultService -> {
                                with(service) { copy(order = index) }
                            }
                        }
                    }

                // The cast matches the contents because every element was built as RangeOfServices
                // and copy keeps that subtype. On the JVM the list cast itself is not checked at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                Result.Success(reIndexedServices as List<Service.RangeOfServices>)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Same flow for one barber, producing DefaultService values with no ranges or assignments.
     * Ordering comes from the response's index field, defaulting to 0 when absent.
     */
    suspend fun fetchBarberServices(
        shopId: String,
        barberId: String,
        currency: Currency
    ): Result<List<Service.DefaultService>> {
        return when (val result = api.getBarberServices(shopId, barberId)) {
            is Result.Success -> {
                // Every item here is built as a DefaultService, so only that branch of the when
                // below runs for this list.
                val services: List<Service> = result.value.map { response ->
                    Service.DefaultService(
                        id = response.id,
                        name = response.name,
                        description = response.description,
                        order = response.index ?: 0,
                        taxes = response.taxes?.map { Service.Tax(it.id, it.name, it.rate, it.addToPrice) }
                            ?: emptyList(),
                        isPrepaidOnly = response.prepaidOnly ?: false,
                        currency = currency,
                        cost = TipAmount(currency = currency, value = response.cost),
                        duration = Duration.ofMinutes(response.duration.toLong()),
                        category = response.category?.firstOrNull()?.let { category ->
                            Service.Category(
                                id = category.id,
                                name = category.name
                            )
                        }
                    )
                }

                // Index the services into sorted order and then make the services indices start from 0
                val reIndexedServices = services
                    .sortedBy { service -> service.order }
                    .mapIndexed { index, service ->
                        when (service) {
                            is Service.RangeOfServices -> {
                                with(service) { copy(order = index) }
                            }
                            is Service.DefaultService -> {
                                with(service) { copy(order = index) }
                            }
                        }
                    }

                // Valid because each element is a DefaultService, and copy keeps that subtype
                // through the renumbering.
                @Suppress("UNCHECKED_CAST")
                Result.Success(reIndexedServices as List<Service.DefaultService>)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
