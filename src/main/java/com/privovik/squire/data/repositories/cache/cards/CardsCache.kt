package com.privovik.squire.data.repositories.cache.cards

import com.privovik.entities.PaymentCard
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The customer's payment cards as last fetched, kept in memory per customer.
 */
@Singleton
class CardsCache @Inject constructor() {
    private val cards = ConcurrentHashMap<String, List<PaymentCard>>()

    /** Empty when nothing was fetched for the customer yet. */
    fun get(customerId: String): Maybe<List<PaymentCard>> = cards[customerId]?.let { Maybe.just(it) } ?: Maybe.empty()

    /** Stores the cards and passes them on. */
    fun updateCards(customerId: String, list: List<PaymentCard>): Observable<List<PaymentCard>> {
        cards[customerId] = list
        return Observable.just(list)
    }
}
