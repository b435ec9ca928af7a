/*
 * toBrand sends each shop through toShopFromResponse, and toShopFromResponse sends a shop's own
 * brand back through toBrand. A brand nested inside a shop, and that brand's shops, therefore
 * convert recursively as deep as the response nests them. Both functions are @JvmStatic, so Java
 * code calls them directly on ShopMapping.
 */
package com.privovik.squire.data.features.shops

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import phone.PhoneNumber

/**
 * Shops and brands as the server sends them, turned into the app's models. (Moved out of
 * com.google.gson.internal.j_2, where they were merged with unrelated helpers.)
 */
object ShopMapping {
        @JvmStatic
        fun toBrand(response: BrandResponse): Brand {
            // Copies the fields one to one, with a null shop list becoming an empty list.
            return Brand(
                id = response.id,
                name = response.name,
                logoUrl = response.logoUrl,
                coverPhotoUrl = response.coverPhotoUrl,
                description = response.description,
                primaryColor = response.primaryColor,
                instagram = response.instagram,
                email = response.email,
                currency = response.currency,
                shops = response.shops?.map { shop -> toShopFromResponse(shop) } ?: listOf(),
            )
        }

        @JvmStatic
        fun toShopFromResponse(response: ShopResponse): Shop {
            // GeoJSON puts longitude first, so coordinates [-74.03, 40.74] give LatLon(40.74,
            // -74.03), and missing coordinates leave latLon null. A null phone stays null, null
            // waitingLists become an empty list, and a null allowBookAndReserve becomes false. The
            // booking override link and the static map URL are read only when their parent objects
            // exist.
            return Shop(
                id = response.id,
                name = response.name,
                alias = response.alias,
                phone = response.phone?.let { PhoneNumber.from(it) },
                zoneId = response.zoneId,
                address = response.address.let {
                    // The server's street becomes street1, and street2 is kept even when blank.
                    Address(street1 = it.street, street2 = it.street2, city = it.city, state = it.state, zip = it.zip)
                },
                latLon = response.location.coordinates?.let { LatLon(it[1].toDouble(), it[0].toDouble()) }, // GeoJSON: [lng, lat]
                distanceInMiles = response.distance,
                photos = response.photos.map { Photo(it.url, it.thumbnail) },
                currency = response.currency,
                tipEnabled = response.tipEnabled,
                noDefaultTip = response.noDefaultTip,
                adultsOnly = response.adultsOnly,
                canCustomerCancel = response.canCustomerCancel,
                waitingListEnabled = response.waitingListEnabled,
                waitingLists = response.waitingLists?.map {
                    // Each waiting list keeps only its id and enabled flag.
                    Shop.WaitingList(it.id, it.enabled)
                } ?: emptyList(),
                waitingListFee = response.waitingListFee,
                brand = response.brand?.let { brand -> toBrand(brand) },
                allowBookWithAnyBarber = response.allowBookWithAnyBarber,
                allowMultipleServices = response.allowMultipleServices,
                overrideBookingUrl = response.brandShopInfo?.overrideBookingLink,
                staticMapUrl = response.staticMap?.url,
                advanceBookDays = response.advanceBookDays,
                advanceCancelMinutes = response.advanceCancelMinutes,
                allowBookAndReserve = response.allowBookAndReserve ?: false,
            )
        }
}
