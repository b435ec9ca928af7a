package app.cards.home

import payment.ui.PaymentMethodViewHolder

/** The card row's layer that slides while the row is swiped. */
internal val PaymentMethodViewHolder.foreground get() = paymentLayer
