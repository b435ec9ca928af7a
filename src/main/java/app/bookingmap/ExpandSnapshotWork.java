/*
 * Packs a call to expandMapSnapshot into the suspend lambda shape, a CoroutineScope receiver plus
 * a continuation, so that Java code can pass it to a coroutine launcher. The constructor captures
 * the fragment, the target parent and the bounds, and invoke forwards them together with the
 * continuation it receives.
 */
package app.bookingmap;

import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The fragment's expandMapSnapshot into the new parent from the given bounds, as work for its lifecycle scope. */
public final class ExpandSnapshotWork implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final BookingMapFragment fragment;
    private final ViewGroup newParentView;
    private final MapBounds mapBounds;

    public ExpandSnapshotWork(BookingMapFragment fragment, ViewGroup newParentView, MapBounds mapBounds, Continuation<?> continuation) {
        this.fragment = fragment;
        this.newParentView = newParentView;
        this.mapBounds = mapBounds;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Returns whatever expandMapSnapshot returns, including the coroutine suspension marker
        // when it suspends.
        return ExpandMapSnapshotKt.expandMapSnapshot(fragment, newParentView, mapBounds, continuation);
    }
}
