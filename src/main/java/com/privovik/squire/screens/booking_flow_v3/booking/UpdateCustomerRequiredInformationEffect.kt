/*
 * Sends the contact form's name, phone and email for an existing customer to the customers
 * repository and wraps the result in a customer-update action.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

internal class UpdateCustomerRequiredInformationEffect(
    private val customerId: String,
    private val contact: ContactInformation.State,
) {
    suspend operator fun invoke(view: BookingFlow.Deps): BookingFlow.Action.CustomerUpdateResult {

        // Phone and email must be filled in; a null in either throws before the request is made.
        return view.customersRepository
            .updateCustomerRequiredInformation(
                customerId,
                contact.name,
                contact.phone!!,
                contact.email!!,
            ).let(BookingFlow.Action::CustomerUpdateResult)
    }

}
