/*
 * Realm-stored brand record with contact details, a currency that defaults to "usd", and a list of
 * the brand's shops.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Brand(
        open var id: String = "",
        open var name: String = "",
        open var description: String? = "",
        open var instagram: String? = "",
        open var email: String? = "",
        open var currency: String = "usd",
        open var shops: RealmList<Shop> = RealmList()
    ): RealmObject()
