package com.privovik.squire.data.repositories

import android.app.Application
import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import app.customer2.CustomerCache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import payment.storage.PaymentCardDao
import javax.inject.Inject

class CustomerRepository @Inject constructor(
    val customerApi: CustomerApi,
    private val brandInfoProvider: BrandInfoProvider,
    private val cardsCache: CardsCache,
    val application: Application,

    val currentCustomerRepository: CustomerCache,
    private val paymentCardsDao: PaymentCardDao,

    ) {


    /** Links the customer with a Firebase sign-in token: that sign-in service is not run here, so this completes at once. */
    fun linkWithToken(firebaseToken: String?): Completable = Completable.complete()

    fun getCurrentCustomer(): Customer? {
        // Reads whatever the cache currently holds and never hits the network. Null when no
        // customer is stored.
        return currentCustomerRepository.customerState.value as Customer?
    }

    /**
     * Without a current customer id, this fails with IllegalStateException before any request.
     */
    fun getPaymentCards(forceRefresh: Boolean): Observable<List<PaymentCard>> {
        val customerId = getCurrentCustomer()?.id
        if (customerId != null) {
            val allPaymentCards = customerApi.getAllPaymentCards(customerId)
            // Fetched cards are saved to paymentCardsDao first, then pushed into cardsCache.
            val networkRx: Observable<List<PaymentCard>> = io.reactivex.internal.operators.single.SingleDoOnSuccess(allPaymentCards) { cards ->
                paymentCardsDao.saveCardsForCustomer(customerId, cards)
            }
                .toObservable()
                .flatMap({ cards -> cardsCache.updateCards(customerId, cards) }, false)
            return if (forceRefresh) {
                // cached cards are emitted alongside the network result
                val cachedCardsRx = cardsCache.get(customerId).toObservable()
                Observable.merge(cachedCardsRx, networkRx)
            } else {
                // Without forceRefresh only the network result is returned.
                networkRx
            }
        } else {
            return Observable.error(IllegalStateException("Customer info not found"))
        }
    }

    /** Saves the card behind a payment [token] for the current customer; fails without one. */
    fun addCard(token: String, makeDefault: Boolean): Observable<PaymentCard> {
        val customerId = getCurrentCustomer()?.id ?: return Observable.error(IllegalStateException("Customer info not found"))
        // The saved card comes back on the main thread, where the add-card screen takes it.
        return customerApi.addPaymentCard(customerId, mapOf("paymentSourceId" to token, "makeDefault" to makeDefault)).toObservable()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun fetchCustomer(auth: String?): Maybe<Customer> {
        // A token "abc" is sent as "JWT abc". A null token passes null on.
        val customerRx = customerApi.getCustomer(auth?.let { "JWT $it" })
        // Every fetched customer is stored through saveCustomer.
        val savingRx = io.reactivex.internal.operators.single.SingleDoOnSuccess(customerRx) { saveCustomer(it) }
        // single converted to a maybe
        @Suppress("UNCHECKED_CAST")
        val customerMaybe: Maybe<Customer> = savingRx.toMaybe()
        val forest = timber.log.Timber.Forest
        // errors are logged, then completed without a value
        val loggedRx = customerMaybe.doOnError { error: Throwable -> forest.e(error) }
        return loggedRx.onErrorComplete()
    }

    /** The stored customer; throws when none is stored (the edit forms' prefill then sends nothing). */
    fun customer(): Customer = getCurrentCustomer()!!

    fun saveCustomer(customer: Customer) {
        currentCustomerRepository.saveCustomer(customer)
    }

    /** Hands the stored customer to its observers again, as a new value. */
    fun notifyCustomerChanged() {
        currentCustomerRepository.customerState.value = getCurrentCustomer()?.copy()
    }
}
