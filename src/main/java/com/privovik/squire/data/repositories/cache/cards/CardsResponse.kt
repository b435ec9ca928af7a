/*
 * Realm record of a customer's payment cards; the customer id primary key allows one row per
 * customer.
 */
package com.privovik.squire.data.repositories.cache.cards

import com.privovik.entities.PaymentCard
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CardsResponse(

    @PrimaryKey
    var customerId: String = "",
    var cards: RealmList<PaymentCard>? = null

) : RealmObject()
