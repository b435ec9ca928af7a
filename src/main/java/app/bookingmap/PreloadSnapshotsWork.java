/*
 * Packs a call to preloadMapSnapshots into the suspend lambda shape, so Java code can pass it to a
 * coroutine launcher. The fragment and the new parent are captured at construction.
 */
package app.bookingmap;

import android.view.ViewGroup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The fragment's preloadMapSnapshots in the new parent, as work for its lifecycle scope. */
public final class PreloadSnapshotsWork implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final BookingMapFragment fragment;
    private final ViewGroup newParentView;

    public PreloadSnapshotsWork(BookingMapFragment fragment, ViewGroup newParentView, Continuation<?> continuation) {
        this.fragment = fragment;
        this.newParentView = newParentView;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The continuation given here is passed on, and the callee's result, or its suspension
        // marker, is returned unchanged.
        return PreloadMapSnapshotsKt.preloadMapSnapshots(fragment, newParentView, continuation);
    }
}
