/*
 * Each fetch calls ConsentApi with the shop's id and maps the Result2 it gets to a ConsentConfig.
 * A failure is passed through with its error unchanged.
 */
package com.privovik.squire.data.features.consent

import app.consent.api.ConsentApi
import app.errors.Result2
import com.privovik.squire.data.features.consent.api.ConsentNoCustomerRequest
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import com.privovik.squire.data.features.shops.Shop
import javax.inject.Inject

/**
 * A shop's notification consent prompt, for a known customer, a new one, or anyone.
 */
class ConsentV3Repository @Inject constructor(val api: ConsentApi) {

    suspend fun fetchConsent(shop: Shop, customerId: String): Result2<ConsentConfig> =
        api.fetchConsent(shop.id, customerId).toConfig()

    /**
     * Used for a customer who has no id yet, sending whatever contact details are known.
     */
    suspend fun fetchConsentForNewCustomer(shop: Shop, firstName: String?, lastName: String?, email: String?, phone: String?): Result2<ConsentConfig> =
        api.createConsent(shop.id, ConsentNoCustomerRequest(firstName, lastName, email, phone)).toConfig()

    /**
     * Makes the same call as for a new customer, with every contact field null.
     */
    suspend fun fetchDefaultConsent(shop: Shop): Result2<ConsentConfig> =
        api.createConsent(shop.id, ConsentNoCustomerRequest(null, null, null, null)).toConfig()

    /**
     * Keeps only the promotional text and hyperlink. Because text is non-null here, both show
     * flags of ConsentConfig default to true on success.
     */
    private fun Result2<ConsentV3Response>.toConfig(): Result2<ConsentConfig> = when (this) {
        is Result2.Success -> Result2.Success(ConsentConfig(value.config.promotional.text, value.config.promotional.hyperlink))
        is Result2.Failure -> Result2.Failure(error)
    }
}
