/*
 * Realm-persisted tip amount with an optional list of selectable Tip entries. Both the list and
 * its elements may be null.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Tips(
    availableTips: RealmList<Tip?>? = null,
    amount: Long = 0
) : RealmObject() {

    var amount: Long = amount

    var availableTips: RealmList<Tip?>? = availableTips
}
