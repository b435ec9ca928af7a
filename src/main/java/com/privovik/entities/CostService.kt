/*
 * Realm record of one service's cost, tax amount and untaxed cost.
 */
package com.privovik.entities

import io.realm.RealmObject

open class CostService(
        var id: String = "",
        var cost: Long = 0,
        var taxAmount: Long = 0,
        var costWithoutTax: Long = 0): RealmObject()
