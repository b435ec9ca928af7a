package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import kotlinx.parcelize.Parcelize

/** Who books: the signed-in customer as stored, the same customer with edited details, or a new one. */
sealed class CustomerInfo : Parcelable {
    @Parcelize
    data class ExistingCustomer(val customer: Customer) : CustomerInfo()

    @Parcelize
    data class ExistingCustomerWithNewInfo(val customer: Customer, val state: ContactInformation.State) : CustomerInfo()

    @Parcelize
    data class NewCustomer(val state: ContactInformation.State) : CustomerInfo()
}
