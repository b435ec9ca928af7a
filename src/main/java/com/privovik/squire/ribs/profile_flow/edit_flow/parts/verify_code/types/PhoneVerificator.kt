/*
 * Verifies a customer's phone number through the EmailVerifier contract. onInputChanged stores the
 * typed number, and codeSentMessage reads it back, so it should be called first. verifyEmailCode
 * checks a code against the phone it was sent to, and changeEmail asks for the current customer's
 * phone to be changed.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types

import auth.email.EmailVerifier
import com.privovik.entities.Customer
import com.privovik.squire.data.repositories.CustomerNotFoundException
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleDoOnSuccess

internal class PhoneVerificator @Inject constructor(
    private val customerRepository: CustomerRepository,
    override val title: String,
) : EmailVerifier {

    private var phone: String = ""

    /**
     * Every character except digits and '+' is removed before the last four are taken, so "+1
     * (555) 123-4567" gives "4567". An empty phone leaves nothing after "in ".
     */
    override val codeSentMessage: String
        get() = "We have sent a 6-digit verification code to phone ending in " +
                Regex("[^\\d\\+]").replace(phone, "").takeLast(4)

    override fun onInputChanged(value: String) {
        phone = value
    }

    /**
     * The repository's Single is wrapped so that, on success, the customer goes to
     * CustomerRxMapper().consumeResult and is still passed on downstream.
     */
    override fun verifyEmailCode(code: String, receivedOn: String): SingleDoOnSuccess<Customer> =
        SingleDoOnSuccess(customerRepository.customerApi.verifyPhoneCode(mapOf("phoneVerificationToken" to code, "phone" to receivedOn))) {
            CustomerRxMapper().consumeResult(customerRepository, it)
        }

    /**
     * With no current customer, or a null id, no request is made and a CustomerNotFoundException
     * error is emitted instead.
     */
    override fun changeEmail(phone: String): Single<Customer> =
        customerRepository.getCurrentCustomer()?.id?.let {
            customerRepository.customerApi.changePhone(it, mapOf("phone" to phone), null)
        } ?: Single.error(CustomerNotFoundException())
}
