/*
 * Realm entity holding only an ordering integer that defaults to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class BarberService(
    var order: Int = 0,
) : RealmObject()
