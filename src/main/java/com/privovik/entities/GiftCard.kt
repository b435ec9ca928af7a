/*
 * Realm object holding a gift card amount as a Long, defaulting to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class GiftCard(var amount: Long = 0) : RealmObject()
