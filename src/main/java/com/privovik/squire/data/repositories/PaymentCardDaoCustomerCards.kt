/*
 * Turns each fetched card into a card-table row and inserts them all at once.
 */
package com.privovik.squire.data.repositories

import com.privovik.common.data.payment.cards.PaymentCard.PaymentBrand
import com.privovik.entities.PaymentCard
import kotlinx.coroutines.runBlocking
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity

/**
 * Stores a customer's fetched cards in the card table (on the calling thread).
 */
fun PaymentCardDao.saveCardsForCustomer(customerId: String, cards: List<PaymentCard>) {
    val entities = cards.map { card ->
        val details = card.details
        // Brand labels match ignoring case; a null or unknown brand becomes UNKNOWN.
        val brand = PaymentBrand.values().firstOrNull { it.label.equals(details?.brand, true) } ?: PaymentBrand.UNKNOWN
        // Missing details give an empty last4 and zero expiry month and year.
        PaymentCardEntity(card.id, customerId, brand, card.isDefault, details?.last4 ?: "", details?.expMonth ?: 0, details?.expYear ?: 0)
    }
    runBlocking { insertAll(entities) }
}
