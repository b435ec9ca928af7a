/*
 * Realm-persisted waiting-list settings tied to an id and owner id. New instances default to
 * enabled and book-and-pay-only.
 */
package com.privovik.entities

import io.realm.RealmObject

open class WaitingList(
    id: String = "",
    ownerId: String = "",
    bookAndPayOnly: Boolean = true,
    enabled: Boolean = true
) : RealmObject() {

    open var id: String = id

    open var ownerId: String = ownerId

    open var bookAndPayOnly: Boolean = bookAndPayOnly

    open var enabled: Boolean = enabled
}
