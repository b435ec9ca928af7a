/*
 * Realm record of a shop's professionals; the shop id primary key allows one row per shop.
 */
package com.privovik.squire.data.repositories.cache.barbers

import com.privovik.entities.Professional
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BarbersResponse(

    @PrimaryKey
    var shopId: String = "",
    var barbers: RealmList<Professional>? = null

) : RealmObject()
