/*
 * Turns an optional shop into a single input for the location-info panel: a null shop sends
 * Cleared, and any other shop sends ChangeShop carrying that shop. The work runs in an idle-built
 * block that emits into deps.locationInfoInputs rather than building a flow of actions. The
 * resulting effect is exposed through the holder.
 */
package app.bookingmap

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class ChangeShopInLocationInfoChildScreen(val shop: Shop?) : EffectSource<BookingMap.Deps, BookingMap.BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMap.BookingMapAction> =
        EffektBuilder().idle<BookingMap.Deps, BookingMap.BookingMapAction> { deps ->
            deps.locationInfoInputs.emit(
                if (shop == null) {
                    BookingMapLocationInfo.Input.Cleared
                } else {
                    BookingMapLocationInfo.Input.ChangeShop(shop)
                }
            )
        }

    /**
     * The holder is built once per instance, so repeated reads of effect return the same block.
     */
    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMap.BookingMapAction>?
        get() = holder.effect
}
