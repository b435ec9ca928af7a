/*
 * Emits a customer's payment cards cache-first. The stored cards go out with loading set, and then
 * the repository is asked for fresh cards. On success the cache is replaced and the fresh list is
 * emitted. On failure the error is emitted together with the cached list, so collectors still keep
 * the earlier content.
 */
package app.repository

import app.compat.InteropUtils
import app.errors.Lce
import app.errors.Result
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.customers.CustomersRepository
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Lce<List<PaymentCard>>>.getPaymentCards(
    repository: CustomersRepository,
    customerId: String
) {
    val cachedPaymentCards = repository.paymentCardsDao
        .getByCustomerId(customerId)
        .map {
            PaymentCard(it.id, it.brand, it.last4, it.expMonth, it.expYear, it.isDefault)
        }
    emit(Lce(error = null, content = cachedPaymentCards, loading = true))
    val paymentCards = repository.listPaymentCards(customerId = customerId)
    when (paymentCards) {
        is Result.Success -> {
            repository.paymentCardsDao.apply {
                // Clearing before inserting leaves the cache holding exactly the fetched cards and
                // drops any that are no longer returned.
                deleteAll()
                insertAll(
                    cards = paymentCards.value.map {
                        InteropUtils.toCardEntity(
                            card = it,
                            customerId = customerId
                        )
                    }
                )

            }
            emit(Lce(error = null, content = paymentCards.value, loading = false))
        }
        is Result.Failure -> emit(
            Lce(
                error = paymentCards.error,
                content = cachedPaymentCards,
                loading = false
            )
        )
    }
}
