/*
 * Chooses which consent request to make, using the customer info when it is passed in and the auth
 * session when it is not. The outcome is wrapped in a consent-config action for the booking flow.
 * The deps object supplies both the consent repository and the auth feature.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import result.Result

/**
 * Fetches consent config based on whether the customer is signed in or not.
 *
 * When [fallbackToDefault] is true, any failure will fall back to the built-in
 * default consent config instead of returning a failure result.
 */
internal class UpdateBookingAgreementsConfigEffect(
    private val info: CustomerInfo?,
    private val shop: Shop,
    private val fallbackToDefault: Boolean,
) {

    suspend operator fun invoke(view: BookingFlow.Deps): BookingFlow.Action.ConsentConfigResult {
        val repository = view.consentRepository
        // Both existing-customer cases ask by customer id only, so any newly entered info is not
        // sent.
        return when (info) {
            is CustomerInfo.ExistingCustomer ->
                repository.fetchConsent(shop, info.customer.id)

            is CustomerInfo.ExistingCustomerWithNewInfo ->
                repository.fetchConsent(shop, info.customer.id)

            is CustomerInfo.NewCustomer ->
                with(info.contact) {
                    // A new customer has no id yet, so the entered contact details are sent
                    // instead.
                    repository.fetchConsentForNewCustomer(shop, firstName, lastName, email, phone)
                }

            null -> {
                // A pending session counts like a signed-in one here; any other session state is
                // treated as anonymous.
                val customer = when (val session = view.authFeature.state().session) {
                    is AuthorizationFeature.State.Session.SignedIn -> session.customer
                    is AuthorizationFeature.State.Session.Pending -> session.customer
                    else -> null
                }
                val signedIn = customer?.id
                if (signedIn == null) {
                    // With no customer id, the shop's default consent is fetched.
                    repository.fetchDefaultConsent(shop)
                } else {
                    repository.fetchConsent(shop, signedIn)
                }
            }

        }.let {
            // For example, a failed fetch becomes Success(consentDefault) when fallback is on and
            // stays a Failure with the same error when it is off.
            BookingFlow.Action.ConsentConfigResult(
                when (it) {
                    is Result.Failure -> if (fallbackToDefault) {
                        Result.Success(BookingFlow.Effects.consentDefault)
                    } else {
                        Result.Failure(it.error)
                    }

                    is Result.Success -> Result.Success(it.value)
                }
            )
        }
    }

}
