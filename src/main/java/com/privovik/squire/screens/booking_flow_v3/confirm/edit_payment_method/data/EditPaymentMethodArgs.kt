package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * The methods to list, the one selected on the confirm screen, and whether the add row offers a
 * credit or debit card (a new customer) rather than the add-payment-method link.
 */
@Parcelize
data class EditPaymentMethodArgs(
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val showCreditDebitCard: Boolean,
) : Parcelable
