/*
 * Realm photo whose JSON keys url and thumbnail map to displayUrl and thumbnailUrl. Equality and
 * hashing use only those two URLs, so createdAt is ignored when photos are compared.
 */
package com.privovik.entities

import json.JsonName
import io.realm.RealmObject
import java.util.Date

open class Photo : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Photo

        if (displayUrl != other.displayUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayUrl.hashCode()
        // Hashes the same two fields that equals compares, so equal photos get equal hash codes.
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    @JsonName("url")
    open var displayUrl: String = ""

    @JsonName("thumbnail")
    open var thumbnailUrl: String = ""

    open var createdAt: Date = Date()

}
