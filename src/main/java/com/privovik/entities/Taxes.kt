/*
 * Realm-persisted tax summary: a Long total plus a breakdown list of CostTax entries.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Taxes(
    breakdown: RealmList<CostTax> = RealmList(),
    total: Long = 0
) : RealmObject() {

    var total: Long = total

    var breakdown: RealmList<CostTax> = breakdown
}
