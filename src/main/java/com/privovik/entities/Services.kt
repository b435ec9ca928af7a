/*
 * Stores a priced service summary in Realm: totals with taxes, without taxes and for taxes alone,
 * as Long values, plus a breakdown list of CostService entries.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Services(
    breakdown: RealmList<CostService> = RealmList(),
    totalWithTaxes: Long = 0,
    totalWithoutTaxes: Long = 0,
    totalTaxes: Long = 0
) : RealmObject() {

    var totalTaxes: Long = totalTaxes

    var totalWithTaxes: Long = totalWithTaxes

    var totalWithoutTaxes: Long = totalWithoutTaxes

    var breakdown: RealmList<CostService> = breakdown
}
