/*
 * Converts the response of a waiting-list add call into the app's Appointment.WaitingList model
 * and passes failures through unchanged. The one method awaits the API, then on success maps the
 * shop, barber, customer and services and builds a full Costs block from the service figures plus
 * the tip. Every money value carries the shop's currency. Discounts, promos, refunds and fees are
 * set to zero and the gift card to null, so the result has the same cost shape as other
 * appointments.
 */
package com.privovik.squire.data.features.appointments.waiting_lists

import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.appointments.waiting_lists.api.WaitingListAppointmentResponse
import com.privovik.squire.data.features.shops.ShopMapping
import mappers.toBarber
import money.TipAmount
import app.errors.Result2 as ApiResult
import app.waitinglist.WaitingListApi
import javax.inject.Inject

/**
 * Keeps no state of its own, so each call is independent and depends only on the injected API.
 */
class WaitingListsRepository @Inject constructor(
  private val api: WaitingListApi
) {
  /**
   * Suspends until the API answers. A Failure is rebuilt with the same error because its type
   * parameter changes from the response type to Appointment.
   */
  suspend fun addToWaitingList(request: AddToWaitingListRequest): ApiResult<Appointment> {
    return when (val result = api.addToWaitingList(request)) {
      is ApiResult.Success -> {
        val appointment = result.value
        // Sums each service's costWithTaxes as the response reports it; an empty service list
        // gives 0.
        val totalCosts: Long = appointment.services.fold(0L) { acc, cur -> acc + cur.costWithTaxes }
        // The shop's currency tags every amount below, including the cost of each service.
        val currency = appointment.shop.currency

        // The taxAddToPrice flag of each service reads only its first tax item. It is true only
        // when that item exists and has addToPrice set to true, and false when taxes is null or
        // empty.
        ApiResult.Success(
          Appointment.WaitingList(
            id = appointment.id,
            shopId = appointment.shopId,
            shop = ShopMapping.toShopFromResponse(appointment.shop),
            barber = appointment.barber?.toBarber(),
            customer = appointment.customer?.toCustomer(),
            services = appointment.services.map { s ->
              Appointment.Service(
                id = s.id,
                referenceId = s.referenceId,
                name = s.name,
                cost = TipAmount(currency, s.cost),
                costWithoutTaxes = TipAmount(currency, s.costWithoutTaxes),
                taxAddToPrice = s.taxes?.firstOrNull()?.addToPrice == true,
                duration = s.duration,
                description = s.description
              )
            },
            duration = appointment.duration,
            totalCostNoDiscountNoTip = TipAmount(currency, totalCosts),
            costs = run {
              // The tip is the only extra that can be non-zero; the discount, promo and refund
              // amounts below are fixed at zero.
              val tipAmount = TipAmount(currency, appointment.tipAmount)
              val discountAmount = TipAmount(currency, 0L)
              val promoDiscountAmount = TipAmount(currency, 0L) // No promo code discount
              val refundTotal = TipAmount(currency, 0L)
              val refundCancellationFee = TipAmount(currency, 0L)
              // The service totals are rebuilt from their parts. For example, services costing
              // 1000 and 2000 without taxes, with taxes of 100 and 200, give 300 in taxes, 3000
              // without taxes and 3300 with taxes.
              val servicesTaxesTotal = appointment.services.fold(0L) { acc, cur -> acc + cur.taxAmount }
              val servicesCostWithoutTaxes =
                appointment.services.fold(0L) { acc, cur -> acc + cur.costWithoutTaxes }
              // Total with taxes is the sum of the costs without taxes and the taxes
              val servicesCostWithTaxes = servicesCostWithoutTaxes + servicesTaxesTotal
              val servicesTotalWithTaxes = TipAmount(currency, servicesCostWithTaxes)
              val servicesTotalWithoutTaxes = TipAmount(currency, servicesCostWithoutTaxes)
              val servicesTaxes = TipAmount(currency, servicesTaxesTotal)

              // Create tax breakdown from individual appointment services
              val allTaxes = mutableListOf<WaitingListAppointmentResponse.Service.ServiceTaxItem>()
              // Services whose taxes are null add nothing, so the breakdown can be empty even when
              // the summed taxAmount is not zero.
              appointment.services.forEach { service ->
                service.taxes?.let { taxes ->
                  allTaxes.addAll(taxes)
                }
              }
              // Items that are equal by equals collapse into one, so a tax shared by two services
              // appears once. Each kept item is then reduced to its addToPrice flag.
              val uniqueTaxes = allTaxes.distinctBy { it }

              val taxBreakdown = uniqueTaxes.map { tax ->
                Appointment.Costs.Taxes.TaxBreakdownItem(
                  addToPrice = tax.addToPrice
                )
              }

              val taxAmount = TipAmount(currency, servicesTaxesTotal)

              // Fees are empty
              val feesBreakdown = Appointment.Costs.Fees.Breakdown(
                customerBookingFee = TipAmount(currency, 0L)
              )
              val fees = Appointment.Costs.Fees(
                breakdown = feesBreakdown,
                total = TipAmount(currency, 0L)
              )

              // With the example above and a tip of 500, the total is 3800. valueWithoutGiftCard
              // holds the same value because giftCard is null.
              val totalWithTax = servicesCostWithTaxes + 0L + appointment.tipAmount
              Appointment.Costs(
                total = Appointment.Costs.Total(
                  value = TipAmount(currency, totalWithTax),
                  valueWithoutGiftCard = TipAmount(currency, totalWithTax)
                ),
                refund = Appointment.Costs.Refund(value = refundTotal, remainder = refundCancellationFee),
                services = Appointment.Costs.Services(
                  totalWithTaxes = servicesTotalWithTaxes,
                  totalWithoutTaxes = servicesTotalWithoutTaxes,
                  totalTaxes = servicesTaxes
                ),
                tips = Appointment.Costs.Tips(amount = tipAmount),
                promos = Appointment.Costs.Promos(total = promoDiscountAmount),
                discounts = Appointment.Costs.Discounts(
                  total = discountAmount,
                  breakdown = Appointment.Costs.Discounts.Breakdown(
                    membershipDiscount = TipAmount(currency, 0L),
                    unknownDiscount = TipAmount(currency, 0L)
                  )
                ),
                giftCard = null,
                taxes = Appointment.Costs.Taxes(
                  total = taxAmount,
                  breakdown = taxBreakdown
                ),
                fees = fees
              )
            },
            day = appointment.day,
            waitingListPosition = appointment.waitingListPosition
          )
        )
      }
      is ApiResult.Failure -> ApiResult.Failure(result.error)
    }
  }
}
