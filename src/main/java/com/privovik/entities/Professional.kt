/*
 * Realm record pairing an optional Barber with a default service name, Instagram photos and the
 * next available time, raw and as text.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Professional : RealmObject() {

    open var barber: Barber? = null

    open var defaultServiceName: String? = ""

    open var instagramImages = RealmList<InstagramPhoto>()

    open var nextAvailableTime: Date? = null

    open var nextAvailableTimeText: String? = null

}
