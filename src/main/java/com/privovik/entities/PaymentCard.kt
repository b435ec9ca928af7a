/*
 * Stores a saved card in Realm. Every field is a defaulted constructor property, so PaymentCard()
 * works and details may stay null.
 */
package com.privovik.entities

import io.realm.RealmObject

open class PaymentCard(
        var id: String = "",
        var createdAt: String = "",
        var isDefault: Boolean = false,
        var paymentCardId: String = "",
        var customerId: String = "",
        var details: Details? = null,
        var paymentCustomerId: String = "",
        var serviceName: String = "",
        var updatedAt: String = ""): RealmObject()
