/*
 * Stores one payment as a Realm object. Every constructor argument except isApplePay is a plain
 * parameter, and the init block copies each one into the mutable property of the same name. The
 * stored value is therefore the argument, not the property's own initializer.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Payment(
        promoAmount: Int = 0,
        paymentType: String = "",
        id: String = "",
        chargeRefundId: String? = null,
        successful: Boolean = false,
        captured: Boolean = false,
        amount: Int = 0,
        chargeId: String? = "",
        appointmentId: String = "",
        brand: String = "",
        last4: String = "",
        var isApplePay: Boolean = false) : RealmObject() {
    var promoAmount: Int = 0
    var paymentType: String = ""
    var id: String = ""
    var chargeRefundId: String? = null
    var successful: Boolean = false
    var captured: Boolean = false
    var amount: Int = 0
    var chargeId: String? = null
    var appointmentId: String = ""
    var brand: String = ""
    var last4: String = ""

    init {
        this.promoAmount = promoAmount
        this.paymentType = paymentType
        this.id = id
        this.chargeRefundId = chargeRefundId
        this.successful = successful
        this.captured = captured
        this.amount = amount
        // Calling Payment() with no arguments leaves chargeId as "" (the parameter default), not
        // the null that the property declares.
        this.chargeId = chargeId
        this.appointmentId = appointmentId
        this.brand = brand
        this.last4 = last4
    }
}
