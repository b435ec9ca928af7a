/*
 * Realm record holding an optional booking link override, null when unset.
 */
package com.privovik.entities

import io.realm.RealmObject

open class BrandShopInfo(
        var overrideBookingLink: String? = null
    ): RealmObject()
