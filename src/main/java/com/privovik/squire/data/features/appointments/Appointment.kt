/*
 * Models a shop appointment in two forms, a booked slot and a waiting-list entry, along with its
 * services, cost breakdown, payment and barber, and lets each pass through an Android Parcel.
 * Every Parcelable type writes its fields in a fixed order in writeToParcel, and its CREATOR reads
 * them back in exactly that order, so the two halves of each type must change together. A nullable
 * child is preceded by an int flag, 0 for null and 1 for present, and a list by its size. The
 * enums carry the names used for JSON, while the parcel stores their constant names.
 */
package com.privovik.squire.data.features.appointments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.shops.Shop
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.SlotTime
import money.TipAmount
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Base for the two appointment kinds, and each subclass overrides the open properties with its own
 * constructor values. duration is only a constructor parameter here, not a stored property, so
 * each subclass declares and stores its own duration. services is an empty list when the caller
 * omits it.
 */
sealed class Appointment(
        open val id: String,
        open val shopId: String,
        open val shop: Shop,
        open val barber: Barber?,
        open val customer: Customer?,
        open val services: List<Service> = emptyList(),
        duration: Duration,
        open val totalCostNoDiscountNoTip: TipAmount,
        open val costs: Costs
) : Parcelable {

    /**
     * One service line of an appointment. The price is kept twice, with and without taxes, as two
     * TipAmount values next to the taxAddToPrice flag.
     */
    data class Service(
            val id: String,
            val referenceId: String?,
            val name: String,
            val cost: TipAmount,
            val costWithoutTaxes: TipAmount,
            val taxAddToPrice: Boolean,
            val duration: Duration,
            val description: String?
    ) : Parcelable {

        /**
         * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field
         * that Android's Parcel looks up for this class. The enclosing types also call it directly
         * to read nested values inline.
         */
        companion object CREATOR : Parcelable.Creator<Service> {

            /**
             * Reads the fields in the order writeToParcel writes them. id and name are read with
             * !!, so a parcel holding null there fails with a NullPointerException, while
             * referenceId and description may come back null. The TipAmount and Duration values
             * travel as Java serialized objects and are cast back. The Boolean is an int, and any
             * nonzero value reads as true.
             */
            override fun createFromParcel(source: Parcel) = Service(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readSerializable() as TipAmount,
                    source.readSerializable() as TipAmount,
                    source.readInt() != 0,
                    source.readSerializable() as Duration,
                    source.readString()
            )


            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int) = Array<Service?>(size) { null }

        }

        /**
         * 0 declares that the parcel holds no file descriptors; every type in this file returns
         * the same value.
         */
        override fun describeContents(): Int = 0

        /**
         * The order here is the parcel layout. Reordering or adding a field without the same
         * change in createFromParcel shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(referenceId)
            dest.writeString(name)
            dest.writeSerializable(cost)
            dest.writeSerializable(costWithoutTaxes)
            // Booleans are written as 1 or 0, which matches the != 0 test on read.
            dest.writeInt(if (taxAddToPrice) 1 else 0)
            dest.writeSerializable(duration)
            dest.writeString(description)
        }

    }

    /**
     * Cost breakdown of an appointment. Parcelling delegates to each child's own writeToParcel and
     * CREATOR in declaration order, so each child's layout sits inline with no length prefix. A
     * child that writes one field more or fewer than it reads corrupts everything after it.
     */
    data class Costs(val total: Total,
                     val refund: Refund,
                     val services: Services,
                     val tips: Tips,
                     val promos: Promos,
                     val discounts: Discounts,
                     val giftCard: GiftCard?,
                     val taxes: Taxes,
                     val fees: Fees) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Costs> {

            /**
             * giftCard is the only nullable child, so it alone comes after a presence flag. A flag
             * of 0 gives null and skips GiftCard entirely, and any other value reads a GiftCard.
             */
            override fun createFromParcel(source: Parcel) = Costs(
                    Total.createFromParcel(source),
                    Refund.createFromParcel(source),
                    Services.createFromParcel(source),
                    Tips.createFromParcel(source),
                    Promos.createFromParcel(source),
                    Discounts.createFromParcel(source),
                    source.readInt().let { if (it == 0) null else GiftCard.createFromParcel(source) },
                    Taxes.createFromParcel(source),
                    Fees.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Costs?> = Array(size) { null }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            total.writeToParcel(dest, flags)
            refund.writeToParcel(dest, flags)
            services.writeToParcel(dest, flags)
            tips.writeToParcel(dest, flags)
            promos.writeToParcel(dest, flags)
            discounts.writeToParcel(dest, flags)
            // A null giftCard adds a single int 0 between discounts and taxes. A present one adds
            // 1 followed by its amount.
            if (giftCard == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                giftCard.writeToParcel(dest, flags)
            }
            taxes.writeToParcel(dest, flags)
            fees.writeToParcel(dest, flags)
        }

        data class Total(
                val value: TipAmount,
                val valueWithoutGiftCard: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Total> {

                /**
                 * value comes first, then valueWithoutGiftCard. Both share a type, so swapping the
                 * reads would still work at run time but would silently exchange the two amounts.
                 */
                override fun createFromParcel(source: Parcel) = Total(
                        source.readSerializable() as TipAmount,
                        source.readSerializable() as TipAmount
                )

                override fun newArray(size: Int): Array<Total?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(value)
                dest.writeSerializable(valueWithoutGiftCard)
            }

        }

        data class Refund(
                val value: TipAmount,
                val remainder: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Refund> {

                /**
                 * Both fields are TipAmount, so a mismatch between write and read order would not
                 * fail; it would silently swap value and remainder.
                 */
                override fun createFromParcel(source: Parcel) = Refund(
                        source.readSerializable() as TipAmount,
                        source.readSerializable() as TipAmount
                )

                override fun newArray(size: Int): Array<Refund?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(value)
                dest.writeSerializable(remainder)
            }

        }

        data class Services(
                val totalWithTaxes: TipAmount,
                val totalWithoutTaxes: TipAmount,
                val totalTaxes: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Services> {

                /**
                 * The three totals are read in the order with taxes, without taxes, then taxes
                 * alone. All three share a type, so only matching writeToParcel keeps each amount
                 * in its place.
                 */
                override fun createFromParcel(source: Parcel) = Services(
                        source.readSerializable() as TipAmount,
                        source.readSerializable() as TipAmount,
                        source.readSerializable() as TipAmount
                )

                override fun newArray(size: Int): Array<Services?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(totalWithTaxes)
                dest.writeSerializable(totalWithoutTaxes)
                dest.writeSerializable(totalTaxes)
            }

        }

        /**
         * Wraps a single amount, and its parcel form is just that one serialized value.
         */
        data class Tips(
                val amount: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Tips> {

                override fun createFromParcel(source: Parcel) = Tips(source.readSerializable() as TipAmount)

                override fun newArray(size: Int): Array<Tips?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(amount)
            }

        }

        data class Promos(
                val total: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Promos> {

                override fun createFromParcel(source: Parcel) = Promos(source.readSerializable() as TipAmount)


                override fun newArray(size: Int): Array<Promos?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(total)
            }

        }

        /**
         * total is written before the nested breakdown, which then adds its two amounts inline.
         */
        data class Discounts(
                val total: TipAmount,
                val breakdown: Breakdown
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Discounts> {

                override fun createFromParcel(source: Parcel) = Discounts(
                        source.readSerializable() as TipAmount,
                        Breakdown.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<Discounts?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(total)
                breakdown.writeToParcel(dest, flags)
            }

            /**
             * This is a different class from Fees.Breakdown despite the shared name. Inside
             * Discounts, Breakdown resolves to this class.
             */
            data class Breakdown(
                    val membershipDiscount: TipAmount,
                    val unknownDiscount: TipAmount
            ) : Parcelable {

                companion object CREATOR : Parcelable.Creator<Breakdown> {

                    override fun createFromParcel(source: Parcel) = Breakdown(
                            source.readSerializable() as TipAmount,
                            source.readSerializable() as TipAmount
                    )

                    override fun newArray(size: Int): Array<Breakdown?> = Array(size) { null }

                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeSerializable(membershipDiscount)
                    dest.writeSerializable(unknownDiscount)
                }

            }

        }

        /**
         * Its own parcel form carries no flag. The 0/1 presence flag is written and read by Costs
         * around it.
         */
        data class GiftCard(
                val amount: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<GiftCard> {

                override fun createFromParcel(source: Parcel) = GiftCard(source.readSerializable() as TipAmount)


                override fun newArray(size: Int): Array<GiftCard?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(amount)
            }

        }

        /**
         * breakdown may be null or an empty list, and the parcel keeps the two cases apart.
         */
        data class Taxes(
                val total: TipAmount,
                val breakdown: List<TaxBreakdownItem>?
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Taxes> {

                /**
                 * After total, a flag of 0 yields a null breakdown. Otherwise the next int is the
                 * item count, and that many items are read one after another, because MutableList
                 * runs its initializer for each index in order. A flag of 1 with a count of 0
                 * gives an empty mutable list, not null.
                 */
                override fun createFromParcel(source: Parcel) = Taxes(
                        source.readSerializable() as TipAmount,
                        source.readInt().let {
                            if (it == 0) null else {
                                MutableList(source.readInt()) { TaxBreakdownItem.createFromParcel(source) }
                            }
                        }
                )

                override fun newArray(size: Int): Array<Taxes?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            /**
             * A breakdown of two items writes total, 1, 2, then each item's int. A null breakdown
             * writes only total and 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(total)
                if (breakdown == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(breakdown.size)
                    breakdown.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }

            /**
             * Each item is parcelled as a single int, 1 when addToPrice is true and 0 otherwise.
             */
            data class TaxBreakdownItem(
                    val addToPrice: Boolean
            ) : Parcelable {

                companion object CREATOR : Parcelable.Creator<TaxBreakdownItem> {

                    override fun createFromParcel(source: Parcel) = TaxBreakdownItem(source.readInt() != 0)
                    override fun newArray(size: Int): Array<TaxBreakdownItem?> = Array(size) { null }

                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(if (addToPrice) 1 else 0)
                }

            }

        }

        /**
         * Unlike Discounts, Fees writes its breakdown before its total, following its own
         * declaration order, and the reader follows the same order.
         */
        data class Fees(
                val breakdown: Breakdown,
                val total: TipAmount
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Fees> {

                override fun createFromParcel(source: Parcel) = Fees(
                        Breakdown.createFromParcel(source),
                        source.readSerializable() as TipAmount
                )

                override fun newArray(size: Int): Array<Fees?> = Array(size) { null }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                breakdown.writeToParcel(dest, flags)
                dest.writeSerializable(total)
            }

            /**
             * Holds only customerBookingFee, parcelled as one serialized TipAmount. Inside Fees,
             * Breakdown names this class, not Discounts.Breakdown.
             */
            data class Breakdown(
                    val customerBookingFee: TipAmount
            ) : Parcelable {

                companion object CREATOR : Parcelable.Creator<Breakdown> {

                    override fun createFromParcel(source: Parcel) = Breakdown(source.readSerializable() as TipAmount)
                    override fun newArray(size: Int): Array<Breakdown?> = Array(size) { null }

                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeSerializable(customerBookingFee)
                }

            }

        }

    }

    /**
     * serverValue repeats each constant's name. Booked stores the constant name in the parcel and
     * reads it back with valueOf, which throws IllegalArgumentException for a string that names no
     * constant.
     */
    @JsonClass(generateAdapter = false)
    @Keep
    enum class PaymentStatus(val serverValue: String) {

        Unpaid("Unpaid"),
        Refunded("Refunded"),
        PartiallyRefunded("PartiallyRefunded"),
        Reserved("Reserved"),
        Failed("Failed"),
        Paid("Paid");

    }

    /**
     * Each constant carries an Int value, but Booked parcels the constant name, not the value, and
     * restores it with valueOf.
     */
    @JsonClass(generateAdapter = false)
    enum class AppointmentStatus(val value: Int) {
        Initial(0),
        Cancelled(1),
        Arrived(2)
    }

    @JsonClass(generateAdapter = false)
    enum class PaymentType {
        @Json(name = "cash")
        Cash,
        @Json(name = "gift_card")
        GiftCard,
        @Json(name = "card")
        Card,
        @Json(name = "reader")
        Reader,
        @Json(name = "readerless")
        Readerless,
        @Json(name = "stripe")
        Stripe,
        @Json(name = "squire")
        Squire,
        Unknown
    }

    data class Payment(
            val paymentTypes: List<PaymentType>,
            val last4: String? = null,
            val brand: PaymentCard.PaymentBrand? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Payment> {

            /**
             * Reads the type count, then that many constant names through valueOf, then last4,
             * then brand behind a presence flag. Two types, Cash and Card, are read from 2,
             * "Cash", "Card". last4 needs no flag, since writeString and readString carry null
             * directly.
             */
            override fun createFromParcel(source: Parcel) = Payment(
                    MutableList(source.readInt()) { PaymentType.valueOf(source.readString()!!) },
                    source.readString(),
                    source.readInt().let { if (it == 0) null else PaymentCard.PaymentBrand.valueOf(source.readString()!!) }
            )

            override fun newArray(size: Int): Array<Payment?> = Array(size) { null }

        }

        override fun describeContents(): Int = 0

        /**
         * brand gets its own flag because its name is read back with !!, so a null brand must not
         * reach that read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(paymentTypes.size)
            paymentTypes.forEach { dest.writeString(it.name) }
            dest.writeString(last4)
            if (brand == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(brand.name)
            }
        }

    }

    data class Barber(
            val id: String,
            val name: Name,
            val photo: Photo?
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Barber> {

            /**
             * id is required. Name is read by its own creator with no flag, so name is never null
             * here, while photo is null when the flag is 0.
             */
            override fun createFromParcel(source: Parcel) = Barber(
                    source.readString()!!,
                    Name.createFromParcel(source),
                    source.readInt().let { if (it == 0) null else Photo.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<Barber?> = Array(size) { null }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            name.writeToParcel(dest, flags)
            if (photo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                photo.writeToParcel(dest, flags)
            }
        }

    }

    /**
     * A confirmed slot. Its first nine fields go to Appointment and are also parcelled first, in
     * the same order WaitingList uses. The remaining fields hold payment state, start and end
     * SlotTime, recurrence, status and the confirmation code.
     */
    data class Booked(
            override val id: String,
            override val shopId: String,
            override val shop: Shop,
            override val barber: Barber?,
            override val customer: Customer?,
            override val services: List<Service> = emptyList(),
            val duration: Duration,
            override val totalCostNoDiscountNoTip: TipAmount,
            override val costs: Costs,
            val paymentStatus: PaymentStatus,
            val payment: Payment?,
            val dateTime: SlotTime,
            val endTime: SlotTime,
            val isRecurring: Boolean,
            val status: AppointmentStatus,
            val recurringPeriod: Int?,
            val confirmationCode: String
    ) : Appointment(id, shopId, shop, barber, customer, services, duration, totalCostNoDiscountNoTip, costs) {

        companion object CREATOR : Parcelable.Creator<Booked> {

            /**
             * Reads in writeToParcel's order. Barber, customer, payment and recurringPeriod come
             * after 0/1 flags, services come after a count, and the two enums come from their
             * constant names through valueOf. Shop and Costs are read with no flag, so they must
             * always be written. A recurringPeriod of 7 travels as 1 then 7, and null travels as a
             * single 0.
             */
            override fun createFromParcel(source: Parcel) = Booked(
                    source.readString()!!,
                    source.readString()!!,
                    Shop.CREATOR.createFromParcel(source),
                    source.readInt().let { if (it == 0) null else Barber.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else Customer.createFromParcel(source) },
                    source.readInt().let { MutableList(it) { Service.createFromParcel(source) } },
                    source.readSerializable() as Duration,
                    source.readSerializable() as TipAmount,
                    Costs.createFromParcel(source),
                    source.readString()!!.let { PaymentStatus.valueOf(it) },
                    source.readInt().let { if (it == 0) null else Payment.createFromParcel(source) },
                    source.readSerializable() as SlotTime,
                    source.readSerializable() as SlotTime,
                    source.readInt() != 0,
                    source.readString()!!.let { AppointmentStatus.valueOf(it) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Booked?> = Array(size) { null }

        }

        init {
            // Compares the start with the current time in the shop's zone; the result is not used.
            dateTime.zonedDateTime.isAfter(SlotTime(ZonedDateTime.now(dateTime.zone)).zonedDateTime)
        }

        override fun describeContents(): Int = 0

        /**
         * Layout: id, shopId, shop, flagged barber, flagged customer, service count and items,
         * duration, totalCostNoDiscountNoTip, costs, paymentStatus name, flagged payment,
         * dateTime, endTime, isRecurring as 1 or 0, status name, flagged recurringPeriod,
         * confirmationCode.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(shopId)
            shop.writeToParcel(dest, flags)
            if (barber == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                barber.writeToParcel(dest, flags)
            }
            if (customer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                customer.writeToParcel(dest, flags)
            }
            // The size goes first so the reader knows how many Service entries follow. An empty
            // list writes only 0.
            dest.writeInt(services.size)
            services.forEach { it.writeToParcel(dest, flags) }
            dest.writeSerializable(duration)
            dest.writeSerializable(totalCostNoDiscountNoTip)
            costs.writeToParcel(dest, flags)
            dest.writeString(paymentStatus.name)
            if (payment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                payment.writeToParcel(dest, flags)
            }
            // dateTime and endTime travel as Java serialized objects, so SlotTime has to stay
            // Serializable for this call to accept it.
            dest.writeSerializable(dateTime)
            dest.writeSerializable(endTime)
            dest.writeInt(if (isRecurring) 1 else 0)
            dest.writeString(status.name)
            if (recurringPeriod == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(recurringPeriod)
            }
            dest.writeString(confirmationCode)
        }

    }

    /**
     * An entry waiting for a slot on a given day. It shares Booked's first nine parcel fields,
     * then adds day and waitingListPosition. The parcel carries no type tag, so a reader must
     * already know which subclass it holds.
     */
    data class WaitingList(
            override val id: String,
            override val shopId: String,
            override val shop: Shop,
            override val barber: Barber?,
            override val customer: Customer?,
            override val services: List<Service> = emptyList(),
            val duration: Duration,
            override val totalCostNoDiscountNoTip: TipAmount,
            override val costs: Costs,
            val day: LocalDate,
            val waitingListPosition: Int
    ) : Appointment(id, shopId, shop, barber, customer, services, duration, totalCostNoDiscountNoTip, costs) {

        companion object CREATOR : Parcelable.Creator<WaitingList> {

            /**
             * Reads the shared fields exactly as Booked's reader does. day comes back as a
             * serialized LocalDate, and waitingListPosition is a plain int with no flag, so it is
             * never null.
             */
            override fun createFromParcel(source: Parcel) = WaitingList(
                    source.readString()!!,
                    source.readString()!!,
                    Shop.CREATOR.createFromParcel(source),
                    source.readInt().let { if (it == 0) null else Barber.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else Customer.createFromParcel(source) },
                    source.readInt().let { MutableList(it) { i -> Service.createFromParcel(source) } },
                    source.readSerializable() as Duration,
                    source.readSerializable() as TipAmount,
                    Costs.createFromParcel(source),
                    source.readSerializable() as LocalDate,
                    source.readInt()
            )

            override fun newArray(size: Int): Array<WaitingList?> = Array(size) { null }

        }

        override fun describeContents(): Int = 0

        /**
         * The tail differs from Booked: day is written right after costs, and the position comes
         * last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(shopId)
            shop.writeToParcel(dest, flags)
            if (barber == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                barber.writeToParcel(dest, flags)
            }
            if (customer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                customer.writeToParcel(dest, flags)
            }
            dest.writeInt(services.size)
            services.forEach { it.writeToParcel(dest, flags) }
            dest.writeSerializable(duration)
            dest.writeSerializable(totalCostNoDiscountNoTip)
            costs.writeToParcel(dest, flags)
            dest.writeSerializable(day)
            dest.writeInt(waitingListPosition)
        }

    }

}
