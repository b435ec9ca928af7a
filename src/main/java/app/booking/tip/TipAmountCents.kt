package app.booking.tip

import money.TipAmount

/** The amount in the currency's minor units. */
val TipAmount.cents: Long get() = value
