/*
 * Packs a minimizeMap call into the suspend lambda shape for a coroutine launcher. The fragment
 * and bounds are captured at construction.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The fragment's minimizeMap back into the given bounds, as work for its lifecycle scope. */
public final class UpdateMapBoundsWork implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BookingMapFragment fragment;
    private final MapBounds mapBounds;

    public UpdateMapBoundsWork(BookingMapFragment fragment, MapBounds mapBounds, Continuation<?> continuation) {
        this.fragment = fragment;
        this.mapBounds = mapBounds;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // minimizeMap is a plain function, so this work runs to completion without suspending and
        // then returns Unit as its result.
        BookingMapFragmentPartsKt.minimizeMap(fragment, mapBounds);
        return Unit.INSTANCE;
    }
}
