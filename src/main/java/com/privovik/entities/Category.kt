/*
 * Realm record pairing a category id with its name, both defaulting empty.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Category(
        open var id: String = "",
        open var name: String = ""): RealmObject()
