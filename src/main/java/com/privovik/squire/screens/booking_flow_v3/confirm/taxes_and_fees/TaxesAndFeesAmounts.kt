package com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees

import money.TipAmount

/** The amount in the currency's minor units. */
internal val TipAmount.amount: Long get() = value
