/*
 * A customer as the server sends it, which toCustomer turns into the app's Customer model.
 */
package com.privovik.squire.data.features.customers.api

import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.customers.Customer
import com.squareup.moshi.Json
import phone.PhoneNumber

data class CustomerResponse(
    @Json(name = "id") val id: String,
    @Json(name = "userId") val userId: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "emailVerified") val emailVerified: Boolean,
    @Json(name = "phoneVerified") val phoneVerified: Boolean,
    @Json(name = "photos") val photos: List<PhotoResponse> = emptyList()
) {
    /**
     * Wraps both name parts in Name and parses phone with PhoneNumber.from only when it is
     * present. It turns each PhotoResponse into a Photo from its url and thumbnail, dropping id
     * and createdAt, and photos defaults to an empty list.
     */
    fun toCustomer(): Customer = Customer(
        id, userId, Name(firstName, lastName), phone?.let { PhoneNumber.from(it) }, email, emailVerified, phoneVerified,
        photos.map { Photo(it.url, it.thumbnail) }
    )
}
