/*
 * Defines the JSON shape of one waiting-list appointment and its nested services and tax items, as
 * read and written by Moshi through the matching adapter classes. Wire keys that differ from
 * property names ("serviceDuration", "numberInLine", "desc") are mapped by each `@Json`
 * annotation. `barber` and `customer` may be null. `services` falls back to an empty list only
 * when its key is absent. The nested `Service` and `ServiceTaxItem` types are decoded by their own
 * adapters, which the top-level adapter reaches through Moshi.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.LocalDate

/**
 * `generateAdapter = true` ties this type to `WaitingListAppointmentResponseJsonAdapter`. The
 * default on `services` is what makes that adapter track a bitmask and sometimes construct
 * reflectively.
 */
@JsonClass(generateAdapter = true)
data class WaitingListAppointmentResponse(
  @Json(name = "day") val day: LocalDate,
  @Json(name = "id") val id: String,
  @Json(name = "serviceDuration") val duration: Duration,
  @Json(name = "tipAmount") val tipAmount: Long,
  @Json(name = "shopId") val shopId: String,
  @Json(name = "shop") val shop: ShopResponse,
  @Json(name = "barber") val barber: AppointmentResponse.Barber?,
  @Json(name = "customer") val customer: CustomerResponse?,
  @Json(name = "numberInLine") val waitingListPosition: Int,
  @Json(name = "services") val services: List<Service> = emptyList()
) {
  /**
   * Has no defaults, so its adapter always calls this constructor directly. `referenceId`,
   * `description` and `taxes` are the only properties that can be null.
   */
  @JsonClass(generateAdapter = true)
  class Service(
    @Json(name = "id") val id: String,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "name") val name: String,
    @Json(name = "cost") val cost: Long,
    @Json(name = "taxAmount") val taxAmount: Long,
    @Json(name = "costWithTaxes") val costWithTaxes: Long,
    @Json(name = "costWithoutTaxes") val costWithoutTaxes: Long,
    @Json(name = "duration") val duration: Duration,
    @Json(name = "desc") val description: String?,
    @Json(name = "taxes") val taxes: List<ServiceTaxItem>?
  ) {
    /**
     * Both properties are required: a missing or null key fails decoding of the whole enclosing
     * appointment.
     */
    @JsonClass(generateAdapter = true)
    class ServiceTaxItem(
      @Json(name = "id") val id: String,
      @Json(name = "addToPrice") val addToPrice: Boolean
    )
  }
}
