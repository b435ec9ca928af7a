/*
 * Realm-stored, Gson-mapped appointment record. It combines booking data, payment links, cost
 * figures and nested customer, shop, barber and payment objects. The computed properties read
 * these fields but never change them. state merges paymentStatus, payment, paidInShop, status and
 * maxRefundAmount into one of the State string ids. The money getters read from costs when it is
 * present and otherwise fall back to zero, or to totalWithTip for total. The service list accepts
 * either "appointment_service" or "services" as its JSON key.
 */
package com.privovik.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.time.LocalDate
import java.util.Date

/**
 * Class which represents the appointment entity in database.
 */
open class Appointment(

    @SerializedName("id")
    open var id: String = "",

    @SerializedName("dateTime")
    open var dateTime: Date = Date(),

    @SerializedName("day")
    open var day: String? = null,

    @SerializedName("numberInLine")
    open var numberInLine: Int = 0,

    @SerializedName("confirmationCode")
    open var confirmationCode: String? = "",

    @SerializedName("recurrEveryNumDays")
    open var recurrEveryNumDays: Int = 0,

    @SerializedName("totalWithTip")
    open var totalWithTip: Long = 0L,

    @SerializedName(value = "appointment_service", alternate = ["services"])
    open var appointmentService: RealmList<AppointmentService>? = RealmList(),

    @SerializedName("totalCostNoDiscount")
    open var totalCostNoDiscount: Int = 0,

    @SerializedName("totalCostWithoutTaxes")
    open var totalCostWithoutTaxes: Int = 0,

    @SerializedName("duration")
    open var duration: Int = 0,

    @SerializedName("customerId")
    open var customerId: String? = "",

    @SerializedName("barberId")
    open var barberId: String = "",

    @SerializedName("shopId")
    open var shopId: String = "",

    @SerializedName("recurrUntil")
    open var recurrUntil: String? = "",

    @SerializedName("updatedAt")
    open var updatedAt: String = "",

    @SerializedName("recurringId")
    open var recurringId: String? = null,

    @SerializedName("tipAmount")
    open var tipAmount: Long = 0,

    @SerializedName("isRecurring")
    open var isRecurring: Boolean = false,

    @SerializedName("maxRefundAmount")
    open var maxRefundAmount: Int = 0,

    @SerializedName("totalCostNoTaxesAndDiscount")
    open var totalCostNoTaxesAndDiscount: Long = 0,

    @SerializedName("endTime")
    open var endTime: Date = Date(),

    @SerializedName("totalCost")
    open var totalCost: Int = 0,

    @SerializedName("refundedAmount")
    open var refundedAmount: Long = 0,

    @SerializedName("status")
    open var status: Int = 0,
    @SerializedName("paymentStatus")
    open var paymentStatus: String? = "",

    @SerializedName("customer")
    open var customer: Customer? = null,

    @SerializedName("shop")
    open var shop: Shop? = null,

    open var payment: Payment? = null,

    open var barber: Barber? = null,

    @SerializedName("costs")
    open var costs: Costs? = null,

    open var promos: RealmList<Promocode> = RealmList(),

    @SerializedName("platform")
    open var platform: String = "",
    @SerializedName("paidInShop")
    open var paidInShop: Boolean = false,

    @SerializedName("membershipDiscounts")
    open var membershipDiscounts: RealmList<MembershipDiscount>? = RealmList()

) : RealmObject() {

    // The integer status field holds these codes; isCancelled checks status against Cancelled's
    // code, 1.
    enum class Status constructor(val statusCode: Int) {
        Active(0), Cancelled(1), WaitingList(2)
    }

    // These are the raw strings stored in paymentStatus; state only checks for Paid.
    enum class PaymentStatus(val value: String) {
        Scheduled("scheduled"),
        Authorized("authorized"),
        Paid("paid"),
        Failed("failed")
    }

    // isBookedOnAndroid compares these values to platform ignoring case, so "android" matches
    // Android.
    enum class Platform(val value: String) {
        Android("Android"),
        BrandedAndroid("Branded Android"),
        Ios("Ios")
    }

    // state builds a new State on every read and equals is not overridden, so compare the id
    // strings, not the instances.
    class State(
        @Companion.StateId
        val id: String
    ) {
        companion object {
            const val Cancelled = "cancelled"
            const val RefundedCancelled = "refunded+cancelled"
            const val BookedNoPay = "booked"
            const val Paid = "paid"
            const val PaidCancelled = "paid+cancelled"
            const val Refunded = "refunded"
            const val Failed = "failed"

            annotation class StateId
        }
    }

    // Parses the server-formatted day string, if any
    fun getDay(): LocalDate? =
        day?.let { LocalDate.parse(it, EntitiesUtils.serverDateTimeFormatter) }

    val state: State
        get() {
            // An appointment counts as booked if any one source shows payment: a "paid" status
            // string, a successful payment object, or the paid-in-shop flag.
            val booked =
                paymentStatus == PaymentStatus.Paid.value || payment?.successful == true || paidInShop
            // This is true only when a payment exists and reports failure; a null payment or a
            // null successful flag counts as not failed.
            val failed = payment?.successful == false
            val cancelled = isCancelled
            val refunded = isRefunded

            // Checks run in order: booked, then refunded, then cancelled. An unpaid appointment is
            // therefore never reported as refunded, even when isRefunded is true.
            return when {
                // Cancellation comes before failure, so an unpaid appointment with status 1 and a
                // failed payment is reported as Cancelled.
                !booked -> when {
                    cancelled -> State(State.Cancelled)
                    failed -> State(State.Failed)
                    else -> State(State.BookedNoPay)
                }
                // For example, paymentStatus "paid", status 1 and maxRefundAmount 0 give
                // RefundedCancelled; with maxRefundAmount 500 instead, the result is
                // PaidCancelled.
                refunded -> when {
                    cancelled -> State(State.RefundedCancelled)
                    else -> State(State.Refunded)
                }
                else -> when {
                    cancelled -> State(State.PaidCancelled)
                    else -> State(State.Paid)
                }
            }
        }

    val isBookedOnAndroid: Boolean
        get() = platform.equals(Platform.Android.value, true)
                || platform.equals(Platform.BrandedAndroid.value, true)

    // Each cost breakdown getter returns 0 when costs is null.
    val giftCardTotal: Long
        get() = costs?.giftCardTotal ?: 0L

    val promoTotal: Long
        get() = costs?.promosTotal ?: 0L

    val serviceTotal: Long
        get() = costs?.servicesTotal ?: 0L

    val taxTotal: Long
        get() = costs?.taxesAndFeesTotal ?: 0L

    val tipTotal: Long
        get() = costs?.tipsTotal ?: 0L

    // Unlike the breakdown getters, this falls back to totalWithTip rather than 0 when costs is
    // null.
    val total: Long
        get() = costs?.total ?: totalWithTip

    // The tip stays editable unless the payment reports captured; a null payment or a null
    // captured value both allow editing.
    val tipCanBeModified: Boolean
        get() = payment?.captured != true

    val isCancelled: Boolean
        get() = status == Status.Cancelled.statusCode

    // This is true when nothing remains refundable. A default-built appointment has
    // maxRefundAmount 0, so it reports refunded.
    val isRefunded: Boolean
        get() = maxRefundAmount == 0

    // Both null and empty count as a reservation, so the default "" returns true.
    val isReservationOrBookNoPay: Boolean
        get() = paymentStatus.isNullOrEmpty()
}
