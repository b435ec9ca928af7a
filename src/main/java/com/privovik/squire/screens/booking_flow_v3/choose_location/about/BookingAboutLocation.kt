/*
 * Defines the contract of the location-details screen. Deps bundles the injected args, router and
 * parent Listener. A Parcelable State holds the flagship flag, the display info and an optional
 * one-shot dismiss Event. Msg lists what the screen reacts to, and the single Output a Listener
 * receives reports the chosen shop. OnChooseConfirmed stamps its creation time from
 * SystemClock.elapsedRealtime, the monotonic time since boot, to serve as a TimedEvent.
 * createShopInfo turns a Shop into the ShopInfo kept in State.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Parcelable
import android.os.SystemClock
import app.navigation2.AppRouter
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import app.mvu.TimedEvent
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

object BookingAboutLocation {

    class Deps @Inject constructor(
        val args: BookingAboutLocationArgs,
        val router: AppRouter,
        val parentListener: Listener
    )

    @Parcelize
    data class State(
        val isFlagship: Boolean,
        val shopInfo: ShopInfo,
        val dismissScreen: Event<ParcelableUnit>? = null
    ) : Parcelable {

        @Parcelize
        data class ShopInfo(
            val shop: Shop,
            val name: String,
            val alias: String?,
            val photos: List<Photo>,
            val latLon: LatLon?
        ) : Parcelable
    }

    sealed class Output {
        data class OnLocationSelected(val shop: Shop) : Output()
    }

    sealed class Msg {
        data class OnChooseConfirmed(
            override val createdAt: Long = SystemClock.elapsedRealtime()
        ) : Msg(), TimedEvent
        data class BookingMapOutput(val output: BookingMap.LocationEvent) : Msg()
    }

    interface Listener {
        fun onOutput(output: Output)
    }

    /**
     * Creates the shop info
     * @param shop the displayed shop
     * @param isChainEnabled true if the brand name takes precedence over the alias
     * @return the shop info for the screen state
     */
    fun createShopInfo(shop: Shop, isChainEnabled: Boolean): State.ShopInfo {
        // Use the brand name when enabled, else the alias, else the shop name
        val chainName = shop.brand?.name?.takeIf { it.isNotBlank() }
        val shopAlias = shop.alias?.takeIf { it.isNotBlank() }
        // Blank brand names and aliases count as absent. Example: brand "B", alias "A" and name
        // "N" give "B" with isChainEnabled and "A" without it. With a blank alias and the chain
        // disabled, the result falls back to "N".
        val displayName = (if (isChainEnabled) chainName else null) ?: shopAlias ?: shop.name

        // The alias is kept only when the brand name has taken the name slot, and is null
        // otherwise because it is either already the name or absent. Only the first six photos are
        // kept.
        return State.ShopInfo(
            shop = shop,
            name = displayName,
            alias = shopAlias.takeIf { isChainEnabled && chainName != null },
            photos = shop.photos.take(6),
            latLon = shop.latLon
        )
    }
}
