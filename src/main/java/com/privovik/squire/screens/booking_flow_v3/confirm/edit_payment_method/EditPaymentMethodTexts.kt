package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.event.Event
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod

/** A new card's details. */
internal val PaymentMethod.StripeCard.card: StripeCardInfo get() = cardInfo

/** The brand's card icon. */
internal val PaymentCard.PaymentBrand.icon: Int get() = iconResId

/** The event's content the first time it is asked for, null after. */
internal fun <T> Event<T>.getAndSet(): T? = getContentIfNotHandled()
