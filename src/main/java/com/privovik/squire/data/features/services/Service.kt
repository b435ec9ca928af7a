/*
 * Models a bookable service as a sealed hierarchy with two variants: one carries a single cost and
 * duration, and the other adds min/max ranges and optional per-assignee overrides. Nested tax and
 * category values sit alongside. Each concrete type writes its fields to a Parcel in a fixed
 * order, and a Parcel constructor, reached through the type's CREATOR, reads them back in that
 * same order. Nested values write their own layout inline inside the parent's layout. Nullable
 * objects and lists are preceded by an int flag (0 absent, 1 present), and lists by their size, so
 * any field change must be made in the writer and the reader together.
 */
package com.privovik.squire.data.features.services

import android.os.Parcel
import android.os.Parcelable
import money.TipAmount
import java.time.Duration
import java.util.Currency

/**
 * Holds the fields shared by both variants as open properties, which each subclass overrides.
 * Currency is only a constructor parameter here, not a property, so it is reachable only through
 * the subclasses. The Parcelable methods are supplied by the subclasses.
 */
sealed class Service(
    open val id: String,
    open val name: String,
    open val description: String?,
    open val order: Int,
    open val taxes: List<Tax>,
    open val category: Category?,
    open val isPrepaidOnly: Boolean,
    currency: Currency,
    open val cost: TipAmount,
    open val duration: Duration,
) : Parcelable {

    /**
     * The single-price variant: its parcel layout is the shared field sequence ending with
     * duration.
     */
    data class DefaultService(
        override val id: String,
        override val name: String,
        override val description: String?,
        override val order: Int,
        override val taxes: List<Tax>,
        override val category: Category?,
        override val isPrepaidOnly: Boolean,
        val currency: Currency,
        override val cost: TipAmount,
        override val duration: Duration,
    ) : Service(
        id = id,
        name = name,
        description = description,
        order = order,
        taxes = taxes,
        category = category,
        isPrepaidOnly = isPrepaidOnly,
        currency = currency,
        cost = cost,
        duration = duration,
    ) {
        /**
         * Mirrors writeToParcel step by step. id and name are asserted non-null. description may
         * read back as null because writeString accepts a null value.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString(),
            order = parcel.readInt(),
            taxes = arrayListOf<Tax>().apply {
                // The count written before the taxes decides how many Tax layouts are read. For
                // example, a count of 2 consumes two records, each made of two strings, a float
                // and an int.
                repeat(parcel.readInt()) {
                    add(Tax.CREATOR.createFromParcel(parcel))
                }
            },
            category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
            isPrepaidOnly = parcel.readInt() != 0,
            currency = parcel.readSerializable() as Currency,
            cost = parcel.readSerializable() as TipAmount,
            duration = parcel.readSerializable() as Duration,
        )

        /**
         * Fixes the byte order that the Parcel constructor above depends on. Reordering or
         * inserting a write without the matching read shifts every field after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(order)
            // The size must come before the elements so the reader knows how many Tax records to
            // consume.
            parcel.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(parcel, flags) }
            // A 0 flag tells the reader to return null without consuming any Category data. A 1
            // flag is followed by the category's two strings.
            parcel.writeInt(if (category == null) 0 else 1)
            if (category != null) {
                category.writeToParcel(parcel, flags)
            }
            // The Boolean travels as 1 or 0 and is read back with != 0, so any nonzero int reads
            // as true.
            parcel.writeInt(if (isPrepaidOnly) 1 else 0)
            // These three values use Java serialization. The reader casts each back, so a
            // different object at that position fails with a ClassCastException.
            parcel.writeSerializable(currency)
            parcel.writeSerializable(cost)
            parcel.writeSerializable(duration)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DefaultService> {
                override fun createFromParcel(parcel: Parcel): DefaultService {
                    return DefaultService(parcel)
                }

                // Returns an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<DefaultService?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The ranged variant: its parcel layout is DefaultService's layout followed by costRange,
     * durationRange and the optional assignments. This ordering lets the shared prefix be read in
     * the same way for both variants.
     */
    data class RangeOfServices(
        override val id: String,
        override val name: String,
        override val description: String?,
        override val order: Int,
        override val taxes: List<Tax>,
        override val category: Category?,
        override val isPrepaidOnly: Boolean,
        val currency: Currency,
        override val cost: TipAmount,
        override val duration: Duration,
        val costRange: CostRange,
        val durationRange: DurationRange,
        val assignments: List<Assignment>?,
    ) : Service(
        id = id,
        name = name,
        description = description,
        order = order,
        taxes = taxes,
        category = category,
        isPrepaidOnly = isPrepaidOnly,
        currency = currency,
        cost = cost,
        duration = duration,
    ) {
        /**
         * Reads the shared prefix exactly as DefaultService does, then the two ranges, then the
         * assignments block.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString(),
            order = parcel.readInt(),
            taxes = arrayListOf<Tax>().apply {
                repeat(parcel.readInt()) {
                    add(Tax.CREATOR.createFromParcel(parcel))
                }
            },
            category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
            isPrepaidOnly = parcel.readInt() != 0,
            currency = parcel.readSerializable() as Currency,
            cost = parcel.readSerializable() as TipAmount,
            duration = parcel.readSerializable() as Duration,
            costRange = CostRange.CREATOR.createFromParcel(parcel),
            durationRange = DurationRange.CREATOR.createFromParcel(parcel),
            assignments = if (parcel.readInt() == 0) null else arrayListOf<Assignment>().apply {
                // This line runs only after a presence flag of 1. The next int is the list size,
                // followed by that many Assignment layouts.
                repeat(parcel.readInt()) {
                    add(Assignment.CREATOR.createFromParcel(parcel))
                }
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(order)
            parcel.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (category == null) 0 else 1)
            if (category != null) {
                category.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isPrepaidOnly) 1 else 0)
            parcel.writeSerializable(currency)
            parcel.writeSerializable(cost)
            parcel.writeSerializable(duration)
            // The ranges are non-null, so each writes its layout directly with no presence flag.
            costRange.writeToParcel(parcel, flags)
            durationRange.writeToParcel(parcel, flags)
            // A non-null list writes two ints before its elements. For example, an empty list
            // writes 1 then 0 and reads back as an empty list, whereas null writes only 0 and
            // reads back as null.
            parcel.writeInt(if (assignments == null) 0 else 1)
            if (assignments != null) {
                parcel.writeInt(assignments.size)
                assignments.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RangeOfServices> {
                override fun createFromParcel(parcel: Parcel): RangeOfServices {
                    return RangeOfServices(parcel)
                }

                override fun newArray(size: Int): Array<RangeOfServices?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the lowest and highest cost, each sent over the parcel by Java serialization.
         */
        data class CostRange(
            val min: TipAmount,
            val max: TipAmount,
        ) : Parcelable {
            /**
             * Computed at construction from TipAmount equality, so min equal to max gives false.
             * Because it is declared in the body rather than the constructor, it is not part of
             * equals, hashCode, toString or copy. It is never written to the parcel; it is
             * recomputed when the object is rebuilt.
             */
            val isRange: Boolean = min != max

            /**
             * Reads min then max, matching the order of writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                min = parcel.readSerializable() as TipAmount,
                max = parcel.readSerializable() as TipAmount,
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(min)
                parcel.writeSerializable(max)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CostRange> =
                    object : Parcelable.Creator<CostRange> {
                        override fun createFromParcel(parcel: Parcel): CostRange {
                            return CostRange(parcel)
                        }

                        override fun newArray(size: Int): Array<CostRange?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds the shortest and longest duration, each serialized in the order min, max.
         */
        data class DurationRange(
            val min: Duration,
            val max: Duration,
        ) : Parcelable {
            /**
             * False when min and max are equal Durations. Like CostRange.isRange, it is derived on
             * construction and not parcelled.
             */
            val isRange: Boolean = min != max

            constructor(parcel: Parcel) : this(
                min = parcel.readSerializable() as Duration,
                max = parcel.readSerializable() as Duration,
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(min)
                parcel.writeSerializable(max)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DurationRange> =
                    object : Parcelable.Creator<DurationRange> {
                        override fun createFromParcel(parcel: Parcel): DurationRange {
                            return DurationRange(parcel)
                        }

                        override fun newArray(size: Int): Array<DurationRange?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds a per-assignee override in which duration and cost may each be null. assigneeId
         * and serviceId are required.
         */
        data class Assignment(
            val duration: Duration?,
            val cost: TipAmount?,
            val assigneeId: String,
            val serviceId: String,
        ) : Parcelable {
            /**
             * writeSerializable accepts null and readSerializable returns null for it, which is
             * why the casts target nullable types. The two ids are asserted non-null.
             */
            constructor(parcel: Parcel) : this(
                duration = parcel.readSerializable() as Duration?,
                cost = parcel.readSerializable() as TipAmount?,
                assigneeId = parcel.readString()!!,
                serviceId = parcel.readString()!!,
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(duration)
                parcel.writeSerializable(cost)
                parcel.writeString(assigneeId)
                parcel.writeString(serviceId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Assignment> =
                    object : Parcelable.Creator<Assignment> {
                        override fun createFromParcel(parcel: Parcel): Assignment {
                            return Assignment(parcel)
                        }

                        override fun newArray(size: Int): Array<Assignment?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }

    /**
     * A tax entry with its percentage stored as a Float and a flag, shouldAddToPrice. Its parcel
     * layout is two strings, a float and an int, and the service parents read it inline through
     * CREATOR.
     */
    data class Tax(
        val id: String,
        val name: String,
        val percentage: Float,
        val shouldAddToPrice: Boolean,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            percentage = parcel.readFloat(),
            shouldAddToPrice = parcel.readInt() != 0,
        )

        /**
         * The flag is written as 1 or 0; the constructor treats any nonzero value as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeFloat(percentage)
            parcel.writeInt(if (shouldAddToPrice) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tax> {
                override fun createFromParcel(parcel: Parcel): Tax {
                    return Tax(parcel)
                }

                override fun newArray(size: Int): Array<Tax?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A service grouping with a required id and name. Each is written as a string and asserted
     * non-null when read back.
     */
    data class Category(
        val id: String,
        val name: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel): Category {
                    return Category(parcel)
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
