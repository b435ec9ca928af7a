/*
 * Realm-stored coordinate pair with nullable latitude and longitude, each defaulting to 0.0;
 * toString leaves out fakeID.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Location(open var fakeID: Int = 1, open var latitude: Double? = 0.0, open var longitude: Double? = 0.0) : RealmObject() {
    override fun toString(): String {
        return "Location(lat=$latitude, long=$longitude)"
    }
}
