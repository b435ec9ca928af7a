/*
 * Wraps a remote customer API and turns its responses into app models: card responses become
 * PaymentCard values and profile responses become Customer values. Each call passes a failure on
 * with its error unchanged and maps only a success. A successful card creation is also written to
 * a local card store. Successful profile updates and verifications refresh a cached customer
 * through cacheCustomer, which overwrites the cache only when the cached customer has the same id.
 * Email and phone change requests return the mapped customer without touching the cache; the later
 * verify calls refresh it.
 */
package com.privovik.squire.data.features.customers

import cardentities.toCardEntity
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.entities.CustomerPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.api.ChangeEmailWithVerificationRequest
import com.privovik.squire.data.features.customers.api.ChangePhoneWithVerificationRequest
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.features.customers.api.VerifyEmailChangeRequest
import com.privovik.squire.data.features.customers.api.VerifyPhoneChangeRequest
import app.customer.CustomerApi2
import app.customer2.CustomerCache
import io.realm.RealmList
import paymentmapping.toPaymentCard
import payment.storage.PaymentCardDao
import app.errors.Result2
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state of its own; all three collaborators are injected, and the cache is shared with
 * whatever else reads customerState.
 */
class CustomersRepository @Inject constructor(
    val api: CustomerApi2,
    val paymentCardsDao: PaymentCardDao,
    val currentCustomerRepository: CustomerCache,
) {
    /**
     * Maps every card in a successful response, keeping the API's order; the local card store is
     * not read or updated here.
     */
    suspend fun listPaymentCards(customerId: String): Result2<List<PaymentCard>> {
        val res = api.getPaymentCards(customerId)
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.map { it.toPaymentCard() })
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun createPaymentCard(
        customerId: String,
        externalId: String,
        makeDefault: Boolean
    ): Result2<PaymentCard> {
        // The caller's externalId is sent to the API as the payment source id.
        val request = NewPaymentCardRequest(
            paymentSourceId = externalId,
            makeDefault = makeDefault,
        )
        val res = api.addPaymentCard(customerId, request)
        val mapped = when (res) {
            is Result2.Success -> Result2.Success(res.value.toPaymentCard())
            is Result2.Failure -> Result2.Failure(res.error)
        }

        // The card is stored locally only after the API succeeds, as a one-element list tied to
        // customerId; on failure nothing is written and the failure is returned as is.
        if (mapped is Result2.Success) {
            paymentCardsDao.insertAll(listOf(mapped.value.toCardEntity(customerId)))
        }

        return mapped
    }

    /**
     * Copies a profile response into a Realm customer entity and saves it only if it belongs to
     * the customer already cached; otherwise the built entity is dropped.
     */
    fun cacheCustomer(customerResponse: CustomerResponse) {
        val customer = com.privovik.entities.Customer().apply {
            id = customerResponse.id
            firstName = customerResponse.firstName
            lastName = customerResponse.lastName
            phone = customerResponse.phone
            email = customerResponse.email
            gender = customerResponse.gender
            emailVerified = customerResponse.emailVerified
            phoneVerified = customerResponse.phoneVerified
            // Photos keep the response order; a missing photo id becomes an empty string, and a
            // missing createdAt becomes the current time, so a photo without a timestamp looks
            // freshly created.
            photos = RealmList(
                *customerResponse.photos.map { photoResponse ->
                    CustomerPhoto().apply {
                        id = photoResponse.id ?: ""
                        url = photoResponse.url
                        thumbnail = photoResponse.thumbnail
                        createdAt = photoResponse.createdAt?.let { Date.from(it.toInstant()) } ?: Date()
                    }
                }.toTypedArray()
            )
        }

        // update cached customer if same id
        if ((currentCustomerRepository.customerState.value as com.privovik.entities.Customer?)?.id == customer.id) {
            // A response for a different customer never replaces the cached one, so these calls
            // cannot switch the cache to another account.
            currentCustomerRepository.saveCustomer(customer)
        }
    }

    suspend fun requestEmailChangeWithVerification(
        customerId: String,
        email: String,
    ): Result2<Customer> {
        // Only starts the change: the result is mapped for the caller but not cached, so the
        // cached email stays as it was until verifyEmailChange succeeds.
        val res = api.changeEmail(
            customerId,
            ChangeEmailWithVerificationRequest(email),
        )
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun requestPhoneChangeWithVerification(
        customerId: String,
        phone: String,
    ): Result2<Customer> {
        val res = api.changePhone(
            customerId,
            ChangePhoneWithVerificationRequest(phone)
        )
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun updateCustomerName(
        customerId: String,
        name: Name
    ): Result2<Customer> {
        // On success the same response is cached first and then mapped for the caller, so both see
        // identical data.
        val res = api.updateCustomer(
            customerId,
            UpdateCustomerRequest(
                firstName = name.firstName,
                lastName = name.lastName,
            ),
            projection = "photos",
        )
        if (res is Result2.Success) cacheCustomer(res.value)
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun updateCustomerRequiredInformation(
        customerId: String,
        name: Name,
        email: String,
        phone: String
    ): Result2<Customer> {
        // Both name parts are force-unwrapped, so a Name missing either one throws before any
        // request is sent.
        val res = api.updateCustomerRequiredInformation(
            customerId,
            UpdateCustomerRequiredInformationRequest(
                firstName = name.firstName!!,
                lastName = name.lastName!!,
                email = email,
                phone = phone,
            ),
            projection = "photos",
        )
        if (res is Result2.Success) cacheCustomer(res.value)
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun verifyEmailChange(
        token: String,
        code: String,
    ): Result2<Customer> {
        // Takes no customerId; whether the cache is refreshed depends only on the id in the
        // response matching the cached customer.
        val res = api.verifyEmailChange(VerifyEmailChangeRequest(token, code))
        if (res is Result2.Success) cacheCustomer(res.value)
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }

    suspend fun verifyPhoneChange(
        token: String,
        code: String,
    ): Result2<Customer> {
        // Works like verifyEmailChange: it finishes a phone change started by
        // requestPhoneChangeWithVerification and refreshes the cache only on success.
        val res = api.verifyPhoneChange(VerifyPhoneChangeRequest(token, code))
        if (res is Result2.Success) cacheCustomer(res.value)
        return when (res) {
            is Result2.Success -> Result2.Success(res.value.toCustomer())
            is Result2.Failure -> Result2.Failure(res.error)
        }
    }
}
