package com.privovik.squire.data.features.times

import com.privovik.squire.data.features.times.ServicesPath as e1_2
import app.network.availability.AvailabilityApi
import app.network.availability.BarberAlternatives
import app.network.availability.DayType
import booking.isBookable
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.errors.Result2
import app.errors.Result2.Failure
import app.errors.Result2.Success

class AvailabilityTimesRepository @Inject constructor(
    private val api: AvailabilityApi,
    private val barbersRepository: BarbersRepository,
) {

    // Barber Stylist
    suspend fun getBarberTimesForDate(barber: Barber, date: LocalDate, services: List<Service>): Result2<BarberAlternatives> {
        val result = api.getAlternativeBarberDates(barber.id, date.toString(), e1_2.joinWithSemicolons(services))
        return toDomain(result)
    }

    suspend fun getBarberTimesForDateTime(barber: Barber, shop: Shop, time: LocalDateTime, services: List<Service>): Result2<BarberAlternatives> {
        // The shop-local time is attached to shop.zoneId and sent as an ISO-8601 UTC instant, so
        // 10:00 in a zone at UTC+2 is sent as 08:00Z.
        val result = api.getRelatedBarberDates(barber.id, time.atZone(shop.zoneId).toInstant().toString(), e1_2.joinWithSemicolons(services))
        return toDomain(result)
    }

    suspend fun getBarberAvailability(barber: Barber, shop: Shop, services: List<Service>, from: LocalDate, to: LocalDate): Result2<List<DayInfo>> {
        // Unlike the shop schedule query, the barber query sends a total duration in minutes from
        // ServicesPath.totalMinutes rather than the joined service list.
        val availability = api.getBarberScheduleRange(barber.id, from = from.toString(), to = to.toString(), serviceDuration = e1_2.totalMinutes(services))

        return when (availability) {
            is Success -> {
                // The booking horizon counts from today in the system default zone; it is only
                // consulted for days that have no open periods.
                val maxDateForBooking = LocalDate.now().plusDays(barber.advanceBookDays.toLong())
                // Days keep the order the API returned them, and every slot list is converted with
                // shop.zoneId so all times in one DayInfo share the shop's zone.
                val list = availability.value.map {
                    DayInfo(
                        day = it.date,
                        suggestedTimes = it.times.map { time -> time.toDomain(shop.zoneId) },
                        allMorningTimes = it.periods.morning.map { time -> time.toDomain(shop.zoneId) },
                        allAfternoonTimes = it.periods.afternoon.map { time -> time.toDomain(shop.zoneId) },
                        allEveningTimes = it.periods.evening.map { time -> time.toDomain(shop.zoneId) },
                        dayType = when {
                            // A day with no morning, afternoon or evening slots is classified by
                            // the horizon: with advanceBookDays of 14, an empty day 14 days from
                            // today is OutsideBookRange because the comparison is >=, while an
                            // empty day 13 days out is DayOff. Any day with at least one period
                            // slot is a Workday, even if its suggested times are empty.
                            it.periods.morning.isEmpty() && it.periods.afternoon.isEmpty() && it.periods.evening.isEmpty() -> {
                                when {
                                    it.date >= maxDateForBooking -> DayType.OutsideBookRange
                                    else -> DayType.DayOff
                                }
                            }
                            else -> DayType.Workday
                        },
                        availability = it.availableSpots,
                        hasAlternatives = it.flags.isBookable()
                    )
                }
                Success(list)
            }
            is Failure -> Failure(availability.error)
        }
    }

    /**
     * Asks the API for the barber's next free time for the services' total duration and reports it
     * as a shop-local time.
     */
    suspend fun getBarberNextAvailableTime(barber: Barber, shop: Shop, date: LocalDate, services: List<Service>): Result2<DateTimeInfo> {
        val duration = e1_2.totalMinutes(services)
        val shopAvailable = api.getNextBarberAvailableTime(barber.id, shop.id, date.toString(), duration)
        return when (shopAvailable) {
            is Success -> {
                val response = shopAvailable.value
                // A null dateTime means no slot was found and becomes a Failure carrying
                // NoNextAvailableTimeException; otherwise the instant is moved to shop.zoneId
                // before the offset is dropped, so 09:00Z with a UTC+1 shop zone becomes 10:00
                // local.
                response.dateTime?.withZoneSameInstant(shop.zoneId)?.toLocalDateTime()?.let {
                    Success(DateTimeInfo.BarberDateTimeInfo(it))
                } ?: run {
                    Failure(NoNextAvailableTimeException())
                }
            }
            is Failure -> Failure(shopAvailable.error)
        }
    }

    // Shop Stylist
    suspend fun getShopTimesForDate(shop: Shop, date: LocalDate, services: List<Service>): Result2<BarberAlternatives> {
        val result = api.getAlternativeShopDates(shop.id, date.toString(), e1_2.joinWithSemicolons(services))
        return toDomain(result)
    }

    suspend fun getShopTimesForDateTime(shop: Shop, time: LocalDateTime, services: List<Service>): Result2<BarberAlternatives> {
        val result = api.getRelatedShopDates(shop.id, time.atZone(shop.zoneId).toInstant().toString(), e1_2.joinWithSemicolons(services))
        return toDomain(result)
    }

    suspend fun getShopAvailability(shop: Shop, services: List<Service>, from: LocalDate, to: LocalDate): Result2<List<DayInfo>> {
        // The shop range query sends the joined service list rather than a minute total.
        val availability = api.getShopScheduleRange(shop.id, from = from.toString(), to = to.toString(), services = e1_2.joinWithSemicolons(services))
        return when (availability) {
            is Success -> {
                // Same horizon rule as the barber calendar, but measured with the shop's own
                // advanceBookDays.
                val maxDateForBooking = LocalDate.now().plusDays(shop.advanceBookDays.toLong())
                val mapping = availability.value.map {
                    DayInfo(
                        day = it.date,
                        suggestedTimes = it.times.map { time -> time.toDomain(shop.zoneId) },
                        allMorningTimes = it.periods.morning.map { time -> time.toDomain(shop.zoneId) },
                        allAfternoonTimes = it.periods.afternoon.map { time -> time.toDomain(shop.zoneId) },
                        allEveningTimes = it.periods.evening.map { time -> time.toDomain(shop.zoneId) },
                        dayType = when {
                            // Same empty-day classification as the barber calendar: no slots in
                            // any period before the shop horizon is DayOff, on or after it is
                            // OutsideBookRange.
                            it.periods.morning.isEmpty() && it.periods.afternoon.isEmpty() && it.periods.evening.isEmpty() -> {
                                when {
                                    it.date >= maxDateForBooking -> DayType.OutsideBookRange
                                    else -> DayType.DayOff
                                }
                            }
                            else -> DayType.Workday
                        },
                        availability = it.availableSpots,
                        hasAlternatives = it.flags.isBookable()
                    )
                }
                Success(mapping)
            }
            is Failure -> Failure(availability.error)
        }
    }

    suspend fun getShopNextAvailableTime(shop: Shop, date: LocalDate, services: List<Service>): Result2<DateTimeInfo> {
        val shopAvailable = api.getNextShopAvailableTime(shop.id, date.toString(), e1_2.joinWithSemicolons(services))
        return when (shopAvailable) {
            is Success -> {
                val response = shopAvailable.value
                response.dateTime?.withZoneSameInstant(shop.zoneId)?.toLocalDateTime()?.let {
                    // The shop result also records which barber holds the slot, taken from
                    // response.barberId.
                    Success(DateTimeInfo.ShopDateTimeInfo(it, response.barberId!!))
                } ?: run {
                    Failure(NoNextAvailableTimeException())
                }
            }
            is Failure -> Failure(shopAvailable.error)
        }
    }

    // region Converters
    private suspend fun toDomain(response: Result2<DateTimeAlternativesResponse>): Result2<BarberAlternatives> {
        // Shared by the four alternative-date lookups: a Failure from the API is passed through,
        // and on Success each barber named in the response is fetched so the alternatives carry
        // full Barber objects.
        return when (response) {
            is Success -> {
                coroutineScope {
                    val barbers = response.value.barbers?.map {
                        // Each barber lookup runs in its own async child of coroutineScope, so the
                        // fetches overlap; awaitAll keeps the response order, and an exception
                        // thrown by any lookup cancels the rest and propagates out of this method.
                        async { barbersRepository.getBarber(it.id) }
                    }?.awaitAll()

                    // The first Failure in list order, not in completion order, decides the error;
                    // if the response has no barbers list, barbers stays null and the result is a
                    // Success whose barber list is null.
                    barbers?.firstOrNull { it is Failure }?.run {
                        Failure((this as Failure).error)
                    } ?: run {
                        // Reaching here means every element is a Success, so the casts in the map
                        // cannot fail.
                        Success(BarberAlternatives(
                            response.value.dates,
                            barbers?.map { (it as Success<Barber>).value }
                        ))
                    }
                }
            }
            is Failure -> Failure(response.error)
        }
    }

    // endregion Converters

}
