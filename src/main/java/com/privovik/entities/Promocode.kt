/*
 * A Realm-stored promo code record. Every constructor argument has a default, so it can be built
 * with no arguments, and each argument is copied into a mutable field.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Promocode(
    id: String = "",
    code: String = "",
    value: Int = 0,
    kind: Int = 0,
    promoAmount: Int = 0,
    isSquirePromo: Boolean = false,
    redeemed: Boolean = false
) : RealmObject() {
    var id: String = id
    var code: String = code

    var value: Int = value
    var kind: Int = kind
    var promoAmount: Int = promoAmount
    var isSquirePromo: Boolean = isSquirePromo
    var redeemed: Boolean = redeemed

}
