package com.privovik.squire.data.stripe

import android.content.Context
import com.stripe.android.Stripe
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/** The Stripe client, made with the environment's publishable key. */
class StripeProvider @Inject constructor(
    private val context: Context,
    @Named("StripeKey") private val stripeKey: String
) : Provider<Stripe> {
    override fun get(): Stripe = Stripe(context, stripeKey)
}
