package com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types

import com.privovik.entities.Customer
import com.privovik.squire.data.repositories.CustomerRepository

/**
 * Keeps the customer a verification answered with as the current one.
 */
internal class CustomerRxMapper {
    fun consumeResult(customerRepository: CustomerRepository, customer: Customer) = customerRepository.saveCustomer(customer)
}
