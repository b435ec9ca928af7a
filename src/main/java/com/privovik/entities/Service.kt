/*
 * A Realm-stored service record that Gson fills from the JSON keys named by @SerializedName. All
 * constructor arguments have defaults and seed the mutable fields. Equality and hashing use only
 * id, so two instances with the same id match in sets and maps whatever their other fields hold.
 */
package com.privovik.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Service(
    id: String = "",
    requiresPrepaid: Boolean = false,
    cost: Int = 0,
    isShopService: Boolean = false,
    costWithTaxes: Int = 0,
    enabled: Boolean = false,
    duration: Int = 0,
    kioskEnabled: Boolean = false,
    costWithoutTaxes: Int = 0,
    name: String = "",
    taxAmount: Int = 0,
    desc: String? = null,
    order: Int = 0,
    taxes: RealmList<Tax>? = RealmList(),
    categories: RealmList<Category>? = RealmList(),
    originalId: String = ""
) : RealmObject() {

    @SerializedName("id")
    var id: String = id

    @SerializedName("requiresPrepaid")
    var requiresPrepaid: Boolean = requiresPrepaid

    @SerializedName("cost")
    var cost: Int = cost

    @SerializedName("isShopService")
    var isShopService: Boolean = isShopService

    @SerializedName("costWithTaxes")
    var costWithTaxes: Int = costWithTaxes

    @SerializedName("enabled")
    var enabled: Boolean = enabled

    @SerializedName("duration")
    var duration: Int = duration

    @SerializedName("kioskEnabled")
    var kioskEnabled: Boolean = kioskEnabled

    @SerializedName("costWithoutTaxes")
    var costWithoutTaxes: Int = costWithoutTaxes

    @SerializedName("name")
    var name: String = name

    @SerializedName("taxAmount")
    var taxAmount: Int = taxAmount

    @SerializedName("desc")
    var desc: String? = desc

    @SerializedName("order")
    var order: Int = order

    @SerializedName("taxes")
    var taxes: RealmList<Tax>? = taxes

    @SerializedName("categories")
    var categories: RealmList<Category>? = categories

    /**
     * Read from the JSON key serviceId rather than originalId, so it stays separate from id.
     */
    @SerializedName("serviceId")
    var originalId: String = originalId

    /**
     * Compares only id and ignores cost, name, taxes and the rest, so a refreshed copy equals its
     * stale one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Service) return false

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id alone to stay consistent with equals. Changing id on an object already stored in a
     * hash set or map breaks lookups.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
