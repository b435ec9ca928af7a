package com.google.gson.internal

import app.booking.services.ValueHolder
import com.privovik.entities.BrandShopInfo
import com.privovik.entities.Location
import com.privovik.entities.StaticMap
import com.privovik.entities.WaitingList
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.data.repositories.cache.locations.RecentSearchMapping
import io.realm.RealmList
import kotlinx.coroutines.delay
import phone.PhoneNumber
import java.time.ZoneId
import java.util.Currency

/**
 * The app's own static helpers that its callers reach under this R8 name, built in the place of j_2.kt: that file
 * merges them with library pieces (Compose, Coil's and Play services' internals, Tag Manager's interpreter) that
 * stand in those libraries, so it stays pending as the other copy.
 */
class j_2 {

    companion object {

        /** Waits [timeMillis]; zero or less does not wait. */
        @JvmStatic
        suspend fun o(timeMillis: Long) = delay(timeMillis)

        /**
         * Stores [value] in the holder kept under [i] and tells whether it differed (by equals) from the one before.
         * A missing key and an entry that is not a ValueHolder both end in the same exception.
         */
        @JvmStatic
        fun L(i: Int, value: Any?, map: Map<Int, ValueHolder<*>>): Boolean {
            @Suppress("UNCHECKED_CAST")
            val wrapper = map[i] as? ValueHolder<Any?>
                ?: throw IllegalStateException("wrapper can't be null")
            val oldValue = wrapper.value
            wrapper.value = value
            return oldValue != value
        }

        /** A stored location as coordinates; a null location maps to 0.0, 0.0 rather than to null. */
        @JvmStatic
        fun D(location: Location?): LatLon {
            return LatLon(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        }

        /** A stored address; null parts become empty strings. */
        @JvmStatic
        fun F(address: com.privovik.entities.Address?): Address {
            return Address(
                street1 = address?.street ?: "",
                street2 = address?.street2,
                city = address?.city ?: "",
                state = address?.state ?: "",
                zip = address?.zip ?: "",
            )
        }

        /** A recent search as the Realm cache stores it, stamped [epochMilli]. */
        @JvmStatic
        fun J(search: RecentSearch, epochMilli: Long): RealmRecentSearch {
            return RecentSearchMapping.toRealmRecentSearch(search, epochMilli)
        }

        /**
         * The app's shop as the stored entity, its brand's shops converted the same way. Null name,
         * alias and address parts become empty strings, and a missing latLon becomes 0.0, 0.0.
         */
        @JvmStatic
        fun B(shop: Shop): com.privovik.entities.Shop {
            val address = shop.address
            val latLon = shop.latLon
            return com.privovik.entities.Shop(
                id = shop.id,
                allowMultipleServices = shop.allowMultipleServices,
                tipEnabled = shop.tipEnabled,
                phone = shop.phone?.e164,
                name = shop.name ?: "",
                alias = shop.alias ?: "",
                adultsOnly = shop.adultsOnly,
                timezone = shop.zoneId.id,
                noDefaultTip = shop.noDefaultTip,
                currency = shop.currency.currencyCode,
                allowBookAndReserve = shop.allowBookAndReserve,
                allowBookWithAnyBarber = shop.allowBookWithAnyBarber,
                advanceBookDays = shop.advanceBookDays,
                location = Location(latitude = latLon?.lat ?: 0.0, longitude = latLon?.lon ?: 0.0),
                address = com.privovik.entities.Address(
                    address?.street1 ?: "",
                    address?.street2,
                    address?.city ?: "",
                    address?.state ?: "",
                    address?.zip ?: ""
                ),
                distance = shop.distanceInMiles,
                photos = RealmList<com.privovik.entities.Photo>().apply {
                    addAll(shop.photos.map {
                        com.privovik.entities.Photo().apply {
                            displayUrl = it.displayUrl
                            thumbnailUrl = it.thumbnailUrl ?: ""
                        }
                    })
                },
                staticMap = shop.staticMapUrl?.let { StaticMap(it) },
                waitingListEnabled = shop.waitingListEnabled,
                waitingLists = RealmList<WaitingList>().apply {
                    addAll(shop.waitingLists.map { c -> WaitingList(id = c.id, enabled = c.enabled) })
                },
                brandShopInfo = BrandShopInfo(shop.overrideBookingUrl),
                brand = shop.brand?.let {
                    com.privovik.entities.Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = it.currency?.currencyCode ?: shop.currency.currencyCode,
                        shops = RealmList<com.privovik.entities.Shop>().apply {
                            addAll(it.shops.map { brandShop -> B(brandShop) })
                        }
                    )
                },
            )
        }

        /** A stored shop as the app's model; its brand's shops are converted the same way. */
        @JvmStatic
        fun H(shop: com.privovik.entities.Shop): Shop {
            return Shop(
                id = shop.id,
                name = shop.name ?: "",
                alias = shop.alias ?: "",
                phone = shop.phone?.let { PhoneNumber.from(it) },
                zoneId = ZoneId.of(shop.timezone ?: "UTC"),
                address = F(shop.address),
                latLon = D(shop.location),
                distanceInMiles = shop.distance,
                photos = shop.photos.map { photo ->
                    Photo(photo.displayUrl, photo.thumbnailUrl)
                },
                currency = Currency.getInstance(shop.currency.uppercase()),
                tipEnabled = shop.tipEnabled,
                noDefaultTip = shop.noDefaultTip,
                adultsOnly = shop.adultsOnly,
                canCustomerCancel = shop.canCustomerCancel ?: false,
                waitingListEnabled = shop.waitingListEnabled,
                waitingLists = shop.waitingLists?.map {
                    Shop.WaitingList(it.id, it.enabled)
                } ?: emptyList(),
                waitingListFee = shop.waitingListFee,
                brand = shop.brand?.let {
                    Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = Currency.getInstance(it.currency.uppercase()),
                        shops = it.shops.map { brandShop -> H(brandShop) }
                    )
                },
                allowBookWithAnyBarber = shop.allowBookWithAnyBarber,
                allowMultipleServices = shop.allowMultipleServices,
                overrideBookingUrl = shop.brandShopInfo?.overrideBookingLink,
                staticMapUrl = shop.staticMap?.url,
                advanceBookDays = shop.advanceBookDays ?: 0,
                advanceCancelMinutes = shop.advanceCancelMins.toLong(),
                allowBookAndReserve = shop.allowBookAndReserve ?: false,
            )
        }

        /** The about-location list of a shop: the map cell first when [withMap], then its photos. */
        @JvmStatic
        fun x(withMap: Boolean, shopInfo: com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.State.ShopInfo?) =
            app.selrerex.aboutLocationItems(withMap, shopInfo)

        /** Columns that the about-location list's item at [position] spans in its two-column grid. */
        @JvmStatic
        fun y(withMap: Boolean, shopInfo: com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.State.ShopInfo?, itemCount: Int, position: Int) =
            app.selrerex.aboutLocationSpan(withMap, shopInfo, itemCount, position)
    }
}
