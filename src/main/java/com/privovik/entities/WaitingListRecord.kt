/*
 * Holds a waiting-list booking as a Realm object whose fields Gson maps from JSON keys, and
 * derives prices and a display state from those fields. Service costs and taxes are summed from
 * the attached service list, and the promo discount comes from the first promo or, failing that,
 * from the payment. These feed totalCostWithoutPromoWithTip and then finalCost, which also add the
 * tip and taxes and subtract refunds. getState combines the payment status, the payment outcome,
 * the in-shop flag, the cancel status and the refund amount into one State value.
 */
package com.privovik.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class WaitingListRecord(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("day")
    var day: Date = Date(),

    @SerializedName("numberInLine")
    var numberInLine: Int = 0,

    @SerializedName("recurrEveryNumDays")
    var recurrEveryNumDays: Int = 0,

    @SerializedName("totalWithTip")
    var totalWithTip: Int = 0,

    @SerializedName("appointment_service")
    var appointmentService: RealmList<AppointmentService>? = RealmList(),

    @SerializedName("totalCostNoDiscount")
    var totalCostNoDiscount: Int = 0,

    @SerializedName("totalCostWithoutTaxes")
    var totalCostWithoutTaxes: Int = 0,

    @SerializedName("duration")
    var duration: Int = 0,

    @SerializedName("customerId")
    var customerId: String? = "",

    @SerializedName("barberId")
    var barberId: String
= "",

    @SerializedName("shopId")
    var shopId: String
= "",

    @SerializedName("recurrUntil")
    var recurrUntil: String? = "",

    @SerializedName("confirmationCode")
    var confirmationCode: String? = "",

    @SerializedName("updatedAt")
    var updatedAt: String
= "",

    @SerializedName("recurringId")
    var recurringId: String? = null,

    @SerializedName("tipAmount")
    var tipAmount: Int = 0,

    @SerializedName("isRecurring")
    var isRecurring: Boolean =  false,

    @SerializedName("maxRefundAmount")
    var maxRefundAmount: Int = 0,

    @SerializedName("totalCostNoTaxesAndDiscount")
    var totalCostNoTaxesAndDiscount: Int = 0,

    @SerializedName("endTime")
    var endTime: Date = Date(),

    @SerializedName("totalCost")
    var totalCost: Int = 0,

    @SerializedName("refundedAmount") var refundedAmount: Int =
        0,

    @SerializedName("status") var status: Int = 0,

    @SerializedName("paymentStatus") var paymentStatus: String
= "",

    @SerializedName("customer")
    var customer: Customer? = null,

    @SerializedName("shop")
    var shop: Shop? = null,

    var payment: Payment? = null,

    var barber: Barber? = null,

    @SerializedName("costs")
    var costs: Costs? = null,

    var promos: RealmList<Promocode> = RealmList(),

    @SerializedName("platform") var platform: String =
        ""
,

    @SerializedName("paidInShop") var paidInShop: Boolean =   false

) : RealmObject() {
    // Only the first promo is used; a fixed promo (kind 0) is capped at the service total, so a
    // value of 1500 against a total of 1000 gives 1000.
    val promoTotal: Int
        get() {
            // The service total is the base for both promo kinds and the cap for the payment's
            // promo amount.
            val serviceTotal = getServiceTotal()
            if (promos.isNotEmpty()) {
                val promo = promos[0]
                return if (promo!!.kind == 0) {
                    if (promo.value > serviceTotal) serviceTotal else promo.value
                } else {
                    // Percentage promo: value must be 1 to 100, otherwise 100 / value is zero and
                    // the division throws. Integer division truncates, e.g. value 30 and total
                    // 1000 give 1000 / 3 = 333.
                    serviceTotal / (100 / promo.value)
                }
            }
            // With no promo attached, the payment's promoAmount is used under the same cap, and a
            // missing payment gives 0.
            return payment?.run { if (promoAmount > serviceTotal) serviceTotal else promoAmount } ?: 0
        }

    // For each service entry, the linked service's costWithoutTaxes wins and the entry's own cost
    // is the fallback, e.g. entries of 600 and a fallback of 400 give 1000; a null list gives 0.
    fun getServiceTotal(): Int =
         appointmentService?.map { it.service?.costWithoutTaxes ?: it.cost }?.sum() ?: 0

    // An unpaid record can be Cancelled, Failed or BookedNoPay, with cancellation checked first; a
    // paid record is checked for a refund before cancellation.
    fun getState(): State {

            // Any one of three signals marks the record paid: the payment status string, a
            // successful payment or payment in the shop.
            var isPaid = paymentStatus == Appointment.PaymentStatus.Paid.value || payment?.successful == true || paidInShop
            // A null payment is neither paid nor failed, so an unpaid record with no payment ends
            // up as BookedNoPay.
            var isFailed = payment?.successful == false

            val isCancelled = isCancelled
            val isRefunded = isRefunded

            return if(!isPaid)
                if(isCancelled)
                    State(State.Cancelled)
                else if(isFailed)
                    State(State.Failed)
                else
                    State(State.BookedNoPay)
            else if(isRefunded)
                if(isCancelled)
                    State(State.RefundedCancelled)
                else
                    State(State.Refunded)
            else
                if (isCancelled)
                    State(State.PaidCancelled)
                else
                    State(State.Paid)

    }

    // Produces a comma-separated list of service names, or an empty string when the list is null.
    fun selectedServiceString(): String = appointmentService?.joinToString { it.name } ?: ""
    val taxTotal: Int
        get() {
            // Entries whose linked service or tax amount is null add nothing to the sum.
            var serviceCosts = 0
            appointmentService?.forEach {
                val taxAmount = it.service?.taxAmount
                serviceCosts += if (taxAmount != null) {
                    taxAmount
                } else {
                    0
                }
            }
            return serviceCosts
        }
    val totalCostWithoutPromoWithTip: Int
        get() = if (shouldShowPromoDiscount) (totalCostNoTaxesAndDiscount + tipAmount - promoTotal) else totalCostNoTaxesAndDiscount + tipAmount
    val finalCost: Int
        get() = totalCostWithoutPromoWithTip + taxTotal - refundedAmount
    val shouldShowPromoDiscount: Boolean
        get() = !promos.isEmpty() && !promos[0]!!.isSquirePromo

    val isCancelled: Boolean
        get() = status == WaitingListRecord.Status.Cancelled.ordinal
    val isRefunded: Boolean
        get() = maxRefundAmount == 0

    enum class Status(statusCode: Int) {
        Active(0),
        Cancelled(1)
    }

    // Wraps one of the companion's string constants; StateId marks the parameter as taking those
    // values.
    class State(@Companion.StateId val id: String) {

        companion object {
            const val Wait = "wait"
            const val BookedNoPay = "booked"
            const val Paid = "paid"
            const val PaidCancelled = "paid+cancelled"
            const val Cancelled = "cancelled"
            const val Failed = "failed"
            const val Refunded = "refunded"
            const val RefundedCancelled = "refunded+cancelled"

            @Retention(AnnotationRetention.RUNTIME)
            annotation class StateId
        }

    }
}
