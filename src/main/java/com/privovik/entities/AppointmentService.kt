/*
 * Realm entity with an id, cost, duration, name, optional Service and a tax list that may be null,
 * each mapped to a JSON key through JsonName.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import json.JsonName

open class AppointmentService(
    @JsonName("id")
    var id: String = "",
    @JsonName("cost")
    var cost: Int = 0,
    @JsonName("duration")
    var duration: Int = 0,
    @JsonName("service")
    var service: Service? = null,
    @JsonName("name")
    var name: String = "",
    @JsonName("taxes")
    var taxes : RealmList<Tax>? = RealmList()
) : RealmObject()
