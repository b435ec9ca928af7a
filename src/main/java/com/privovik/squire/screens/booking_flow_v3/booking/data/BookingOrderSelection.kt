/*
 * Holds a customer's in-progress booking choices and derives from them the values the booking flow
 * acts on: the barber and services in effect, whether a tip applies, whether the order can be
 * reserved and in which mode. All derived values except reservationMode are computed once, when
 * the object is built, including by copy, so they always match the constructor fields. Parceling
 * is hand-written: writeToParcel and CREATOR must keep the same field order and the same 0/1
 * presence flags, or every later field is read from the wrong position.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import datetime.SlotTime

data class BookingOrderSelection(
    val cartId: String? = null,
    val shop: Shop? = null,
    val primaryBarberInfo: SelectedBarberInfo? = null,
    val services: List<Service>? = null,
    /**
     * Used instead of [services] when both lists are non-empty.
     */
    val alternativeBarberServices: List<Service>? = null,
    val timeInfo: SelectedTimeInfo? = null,
    /**
     * Takes precedence over [primaryBarberInfo] when set.
     */
    val userOverriddenBarberInfo: SelectedBarberInfo? = null,
    /**
     * Preferred over the resolved barber when deciding whether tips apply, and consulted for
     * reservations without payment info.
     */
    val finalBarberInfo: SelectedBarberInfo.WithBarber? = null,
    val tipInfo: TipInfo? = null,
    val promoCode: String? = null,
    val giftCard: String? = null,
) : Parcelable {

    val isWaitingList: Boolean = timeInfo is SelectedTimeInfo.WaitingList

    val hasBarberOverride = userOverriddenBarberInfo is SelectedBarberInfo.WithBarber

    /**
     * Any non-null override wins, including AnyBarber, while hasBarberOverride is true only for a
     * WithBarber override, so the two can disagree.
     */
    val resolvedBarberInfo: SelectedBarberInfo? = userOverriddenBarberInfo ?: primaryBarberInfo

    // Ranges of services are turned into default services priced and timed for the resolved barber.
    val resolvedServices: List<Service>? = when {
        // A null or empty services list gives null even if alternativeBarberServices is filled.
        services.isNullOrEmpty() -> { null }
        !alternativeBarberServices.isNullOrEmpty() -> { alternativeBarberServices }
        // Without a barber id, range services are passed through unconverted.
        resolvedBarberInfo?.barberId == null -> { services }
        services.all { it !is Service.RangeOfServices } -> { services }
        else -> {
            val barberId = resolvedBarberInfo?.barberId
            services.map { service ->
                when (service) {
                    is Service.DefaultService -> {
                        service
                    }
                    is Service.RangeOfServices -> {
                        // The first assignment for this barber is used. If there is none, or it
                        // lacks a cost or a duration, the service's own value is used, so a
                        // missing assignment is logged but never fails.
                        val assignment = service.assignments?.firstOrNull { it.assigneeId == barberId }
                        if (assignment == null) {
                            AppLogger.logger.log("Assignment was null for RangeOfServices ${service.id} and for barber $barberId")
                        }
                        Service.DefaultService(
                            id = service.id,
                            name = service.name,
                            description = service.description,
                            order = service.order,
                            taxes = service.taxes,
                            category = service.category,
                            isPrepaidOnly = service.isPrepaidOnly,
                            currency = service.currency,
                            cost = assignment?.cost ?: service.cost,
                            duration = assignment?.duration ?: service.duration,
                        )
                    }
                }
            }
        }
    }

    /**
     * finalBarberInfo is checked before the resolved barber. AnyBarber defers to the shop's
     * tipEnabled, and is false when there is no shop. WithBarber uses that barber's acceptsTips.
     * With no tipInfo the result is always false.
     */
    val tipApplicable = when (tipInfo){
            null -> false
            else -> (finalBarberInfo ?: resolvedBarberInfo)
                ?.let { sel ->
                    when(sel){
                        is SelectedBarberInfo.AnyBarber -> shop?.tipEnabled
                        is SelectedBarberInfo.WithBarber -> sel.barber.acceptsTips
                    }
                }
                ?: false
        }

    /**
     * Drops a tip the user chose when the barber or shop in effect does not take tips.
     */
    val effectiveTipInfo: TipInfo? = if (tipApplicable) tipInfo else null

    /**
     * Checks the raw services list, not resolvedServices, so an empty list still passes.
     */
    val canReserve = shop != null
            && resolvedBarberInfo != null
            && services != null
            && (timeInfo != null)
            && (!tipApplicable || (tipInfo != null))

    /**
     * A getter, so it is recomputed on every read. The order of the when branches matters: a
     * waiting list or any prepaid-only service forbids reserving before the shop or barber is
     * looked at. A shop allowing book-and-reserve yields WithPaymentInfo even when finalBarberInfo
     * needs no payment info.
     */
    val reservationMode: ReservationMode get() {

        // Null services give false, so reserving is forbidden. An empty list gives true.
        val cartAllowsReservation = services?.none { it.isPrepaidOnly } ?: false

        // Only finalBarberInfo counts here. A barber chosen through primary or override info alone
        // does not enable a reservation without payment info.
        val barberRequiresNoPayment = finalBarberInfo?.let { it.barber.noPaymentInfoRequired } ?: false
        val shopSupportsFullBook = shop?.let { it.allowBookAndReserve } ?: false

        return when {
            isWaitingList -> ReservationMode.ReservationForbidden
            !cartAllowsReservation -> ReservationMode.ReservationForbidden
            shopSupportsFullBook -> ReservationMode.ReservationWithPaymentInfo
            barberRequiresNoPayment -> ReservationMode.ReservationWithoutPaymentInfo
            else -> ReservationMode.ReservationForbidden
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartId)
        // The presence flag lets the reader skip Shop entirely when it is 0. Shop is written
        // without a class name, so CREATOR reads it back through Shop.CREATOR.
        if (shop == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            shop.writeToParcel(dest, flags)
        }
        // writeParcelable records null and the concrete subclass itself, so no flag is written
        // here.
        dest.writeParcelable(primaryBarberInfo, flags)
        if (services == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Each list is written as flag, size, then elements. A two-item list writes 1, 2 and
            // then two parcelables.
            dest.writeInt(services.size)
            for (service in services) {
                dest.writeParcelable(service, flags)
            }
        }
        if (alternativeBarberServices == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(alternativeBarberServices.size)
            for (service in alternativeBarberServices) {
                dest.writeParcelable(service, flags)
            }
        }
        dest.writeParcelable(timeInfo, flags)
        dest.writeParcelable(userOverriddenBarberInfo, flags)
        if (finalBarberInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            finalBarberInfo.writeToParcel(dest, flags)
        }
        if (tipInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            tipInfo.writeToParcel(dest, flags)
        }
        dest.writeString(promoCode)
        dest.writeString(giftCard)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingOrderSelection> =
            object : Parcelable.Creator<BookingOrderSelection> {
                // Each read must match a write above, in the same order, including the flag read
                // before each optional field.
                override fun createFromParcel(parcel: Parcel) = BookingOrderSelection(
                    cartId = parcel.readString(),
                    shop = if (parcel.readInt() == 0) null else Shop.CREATOR.createFromParcel(parcel),
                    primaryBarberInfo = parcel.readParcelable(BookingOrderSelection::class.java.classLoader),
                    services = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        buildList(size) { repeat(size) {
                            // The !! throws if a stored element reads back as null.
                            add(parcel.readParcelable<Service>(BookingOrderSelection::class.java.classLoader)!!)
                        } }
                    },
                    alternativeBarberServices = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        buildList(size) { repeat(size) {
                            add(parcel.readParcelable<Service>(BookingOrderSelection::class.java.classLoader)!!)
                        } }
                    },
                    timeInfo = parcel.readParcelable<SelectedTimeInfo>(BookingOrderSelection::class.java.classLoader),
                    userOverriddenBarberInfo = parcel.readParcelable<SelectedBarberInfo>(BookingOrderSelection::class.java.classLoader),
                    finalBarberInfo = if (parcel.readInt() == 0) null else {
                        SelectedBarberInfo.WithBarber.CREATOR.createFromParcel(parcel)
                    },
                    tipInfo = if (parcel.readInt() == 0) null else {
                        TipInfo.CREATOR.createFromParcel(parcel)
                    },
                    promoCode = parcel.readString(),
                    giftCard = parcel.readString()
                )

                override fun newArray(size: Int): Array<BookingOrderSelection?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The time choice is parceled by generated code and read back with readParcelable. Choosing
     * WaitingList makes isWaitingList true and forbids reservation.
     */
    @Parcelize
    sealed class SelectedTimeInfo : Parcelable {
        @Parcelize
        data class TimeSlot(val time: SlotTime) : SelectedTimeInfo()

        @Parcelize
        data class WaitingList(val day: LocalDate) : SelectedTimeInfo()
    }
}
