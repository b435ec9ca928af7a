package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

/** The payment methods to choose from, the one chosen now, and whether adding a card is offered. */
@Parcelize
data class EditPaymentMethodArgs(
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val showCreditDebitCard: Boolean,
) : Parcelable
