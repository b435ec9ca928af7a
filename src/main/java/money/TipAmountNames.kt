package money

/** The amount in minor units, as the booking screens read it. */
val TipAmount.amount: Long get() = value
