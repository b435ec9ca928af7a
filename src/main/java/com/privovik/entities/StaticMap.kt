/*
 * Realm-persisted holder for one nullable map URL, null by default.
 */
package com.privovik.entities

import io.realm.RealmObject

open class StaticMap(
    url: String? = null
) : RealmObject() {

    var url: String? = url
}
