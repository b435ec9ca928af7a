/*
 * Holds one shop's booking, tipping, contact, location and waiting-list settings as a
 * Realm-persisted object. Every constructor parameter has a default, so the class can be built
 * with no arguments and filled in field by field. The derived properties read the stored fields:
 * canAddToWaitingList combines the shop-level waiting-list switch with the individual lists, and
 * the two name properties choose among alias, brand name and name. Equality and hashing cover the
 * same fixed subset of fields and must be changed together.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import json.JsonName

/**
 * The class is open and extends RealmObject, as Realm model classes in Kotlin must. Three fields
 * carry JsonName tags whose keys differ from their property names: distance_miles, waiting_lists
 * and brand_shops.
 */
public open class Shop(

    var id: String = "",

    var bookNoPay: Boolean = false,

    var advanceCancelMins: Int = 0,

    var allowMultipleServices: Boolean = false,

    var tipEnabled: Boolean = false,

    var createdAt: String = "",

    var yelpID: String? = "",

    var kind: Int = 0,

    var squireEcosystem: Boolean = false,

    var phone: String? = "",

    var name: String? = "",

    var alias: String? = "",

    var stripeCreditCardPercentFee: Double = 0.0,

    var adultsOnly: Boolean = false,

    var timezone: String? = "",

    var bookingInterval: Int = 0,

    var enabled: Boolean = false,

    var tipTier1: Int? = 0,

    var tipTier2: Int? = 0,

    var tipTier3: Int? = 0,

    var tipTier4: Int? = 0,

    var noDefaultTip: Boolean = true,

    var currency: String = "",

    var sortKind: Int = 0,

    var email: String? = "",

    var website: String? = "",

    var heading: String? = "",

    var commissionPayoutDayOfWeek: Int? = 0,

    var allowBookAndReserve: Boolean? = false,

    var allowBookWithAnyBarber: Boolean = false,

    var advanceBookMins: Int? = 0,

    var advanceBookDays: Int? = 0,

    var minServiceLen: Int? = 0,

    var minInterval: Int? = null,

    var cashTipsEnabled: Boolean = false,

    var location: Location? = null,

    var address: Address? = null,

    @field:JsonName("distance_miles")
    var distance: Double? = null,

    var photos: RealmList<Photo> = RealmList(),

    var staticMap: StaticMap? = null,

    var waitingListEnabled: Boolean = false,

    @field:JsonName("waiting_lists")
    var waitingLists: RealmList<WaitingList>? = RealmList(),

    var waitingListFee: Long = 0,

    @field:JsonName("brand_shops")
    var brandShopInfo: BrandShopInfo? = null,

    var brand: Brand? = null,

    var canCustomerCancel: Boolean? = false,
) : RealmObject() {

    val canAddToWaitingList: Boolean
        get() {
            // True only when the shop-level switch is on and at least one attached list is
            // enabled. An empty list gives false because any returns false on empty input, and a
            // null list makes the safe call yield null, which is not equal to true. Example:
            // waitingListEnabled true with lists [disabled, enabled] gives true, and with [] gives
            // false.
            return this.waitingListEnabled && waitingLists?.any { it.enabled } == true
        }

    // Compares the id, the booking, tipping and contact settings, and the location and address. It
    // ignores alias, allowMultipleServices, distance, photos, staticMap, the waiting-list fields,
    // brandShopInfo, brand and canCustomerCancel, so two shops that differ only in those fields
    // are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals a
        // plain Shop.
        if (javaClass != other?.javaClass) return false

        other as Shop

        if (id != other.id) return false
        if (bookNoPay != other.bookNoPay) return false
        if (advanceCancelMins != other.advanceCancelMins) return false
        if (tipEnabled != other.tipEnabled) return false
        if (createdAt != other.createdAt) return false
        if (yelpID != other.yelpID) return false
        if (kind != other.kind) return false
        if (squireEcosystem != other.squireEcosystem) return false
        if (phone != other.phone) return false
        if (name != other.name) return false
        if (stripeCreditCardPercentFee != other.stripeCreditCardPercentFee) return false
        if (adultsOnly != other.adultsOnly) return false
        if (timezone != other.timezone) return false
        if (bookingInterval != other.bookingInterval) return false
        if (enabled != other.enabled) return false
        if (tipTier1 != other.tipTier1) return false
        if (tipTier2 != other.tipTier2) return false
        if (tipTier3 != other.tipTier3) return false
        if (tipTier4 != other.tipTier4) return false
        if (currency != other.currency) return false
        if (sortKind != other.sortKind) return false
        if (email != other.email) return false
        if (website != other.website) return false
        if (heading != other.heading) return false
        if (commissionPayoutDayOfWeek != other.commissionPayoutDayOfWeek) return false
        if (allowBookAndReserve != other.allowBookAndReserve) return false
        if (advanceBookMins != other.advanceBookMins) return false
        if (advanceBookDays != other.advanceBookDays) return false
        if (minServiceLen != other.minServiceLen) return false
        if (minInterval != other.minInterval) return false
        if (cashTipsEnabled != other.cashTipsEnabled) return false
        // location and address are compared through their own equals.
        if (location != other.location) return false
        if (address != other.address) return false

        return true
    }

    // Uses exactly the fields that equals checks, in the same order, so equal shops always produce
    // the same hash. Each step multiplies the running result by 31 and adds the next field's hash,
    // wrapping on Int overflow. Null fields add 0, and Int fields add their value directly.
    // Example: an empty id hashes to 0, so with bookNoPay false (Boolean hash 1237) the second
    // step gives 31*0+1237 = 1237.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bookNoPay.hashCode()
        result = 31 * result + advanceCancelMins
        result = 31 * result + tipEnabled.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (yelpID?.hashCode() ?: 0)
        result = 31 * result + kind
        result = 31 * result + squireEcosystem.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + stripeCreditCardPercentFee.hashCode()
        result = 31 * result + adultsOnly.hashCode()
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + bookingInterval
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (tipTier1 ?: 0)
        result = 31 * result + (tipTier2 ?: 0)
        result = 31 * result + (tipTier3 ?: 0)
        result = 31 * result + (tipTier4 ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + sortKind
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (commissionPayoutDayOfWeek ?: 0)
        result = 31 * result + (allowBookAndReserve?.hashCode() ?: 0)
        result = 31 * result + (advanceBookMins ?: 0)
        result = 31 * result + (advanceBookDays ?: 0)
        result = 31 * result + (minServiceLen ?: 0)
        result = 31 * result + (minInterval ?: 0)
        result = 31 * result + cashTipsEnabled.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Shows only the id, name and location, with the id in single quotes, so the other
        // settings never appear in this text.
        return "Shop(id='$id', name=$name, location=$location)"
    }

    // alias when it is set, otherwise the shop name
    val brandedShortName: String?
        get() = if (alias.isNullOrBlank()) name else alias

    // brand name when an alias and a brand name are both set, otherwise the shop name
    val shortName: String?
        get() = if (!alias.isNullOrBlank() && brand?.name?.isNotBlank() == true) brand?.name.toString() else name
}
