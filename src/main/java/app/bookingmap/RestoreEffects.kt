package app.bookingmap

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.BookingMapAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Every output of the location info card becomes a HandleLocationInfoOutput, for as long as the map lives. */
object RestoreLocationInfo : EffectSource<BookingMap.Deps, BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMapAction> =
        EffektBuilder().build { _, deps -> deps.locationInfoOutputs.map { BookingMapAction.HandleLocationInfoOutput(it) } }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMapAction>?
        get() = holder.effect
}

/** The shared shops state, current value first, becomes OnShopsChanged. */
object RestoreShops : EffectSource<BookingMap.Deps, BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMapAction> =
        EffektBuilder().build { _, deps -> deps.chooseLocationShops.map { BookingMapAction.OnShopsChanged(it) } }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMapAction>?
        get() = holder.effect
}

/** The parent's expand and collapse commands become HandleInput. */
object RestoreMapLocation : EffectSource<BookingMap.Deps, BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMapAction> =
        EffektBuilder().build { _, deps -> deps.inputs.map { BookingMapAction.HandleInput(it) } }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMapAction>?
        get() = holder.effect
}
