/*
 * Realm-persisted tax entry that pairs a string id and name with an Int amount and a Double
 * percentage.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Tax(
    id: String = "",
    name: String = "",
    amount: Int = 0,
    percentage: Double = 0.0
) : RealmObject() {

    var id: String = id
    var name: String = name
    var amount: Int = amount
    var percentage: Double = percentage
}
