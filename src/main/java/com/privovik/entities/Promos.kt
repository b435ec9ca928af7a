/*
 * A Realm-stored holder for a single promo total, which defaults to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Promos(total: Long = 0) : RealmObject() {
    var total: Long = total
}
