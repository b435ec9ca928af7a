/*
 * Takes new map bounds and starts an UpdateMapBoundsWork coroutine for them in the fragment's
 * lifecycle scope, so the update runs only once the fragment is at least started.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoundsConsumer extends Lambda implements Function1 {
    public final BookingMapFragment $fragment;

    public BoundsConsumer(BookingMapFragment bookingMapFragment) {
        super(1);
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MapBounds mapBounds = (MapBounds) obj;
        Intrinsics.checkNotNullParameter(mapBounds, "it");
        BookingMapFragment fragment = this.$fragment;
        // launchWhenStarted holds the work back while the lifecycle is below STARTED; this lambda
        // itself returns Unit at once.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new UpdateMapBoundsWork(fragment, mapBounds, null));
        return Unit.INSTANCE;
    }
}
