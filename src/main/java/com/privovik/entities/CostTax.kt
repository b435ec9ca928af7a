/*
 * Realm record of one named tax amount and whether it adds to price.
 */
package com.privovik.entities

import io.realm.RealmObject

open class CostTax(
        var amount: Long = 0,
        var name: String = "",
        var addToPrice: Boolean = false): RealmObject()
