package com.privovik.entities

import com.stripe.android.model.Card

sealed class SelectedPaymentType {

  /**
   * A saved card from the app's own records.
   */
  data class SelectedCard(val card: PaymentCard) : SelectedPaymentType()

  /**
   * A card object from the Stripe SDK.
   */
  data class StripeCard(val card: Card) : SelectedPaymentType()

  /**
   * Google Pay needs no data, so it is a single shared instance.
   */
  object GooglePay : SelectedPaymentType()

}
