/*
 * Realm object holding a single total fee as a Long, defaulting to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Fees(var total: Long = 0) : RealmObject()
