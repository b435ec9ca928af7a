/*
 * Like ParentViewMover but also takes map bounds: both values go to an ExpandSnapshotWork launched
 * in the fragment's lifecycle scope, which waits until the fragment is at least started.
 */
package app.bookingmap;

import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReparentWithBounds extends Lambda implements Function2 {

    public final BookingMapFragment $fragment;

    public ReparentWithBounds(BookingMapFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewGroup newParentView = (ViewGroup) p1;
        MapBounds mapBounds = (MapBounds) p2;
        // Both arguments are checked before launching, so a null value throws on the calling
        // thread and not inside the coroutine.
        Intrinsics.checkNotNullParameter(newParentView, "newParentView");
        Intrinsics.checkNotNullParameter(mapBounds, "mapBounds");
        BookingMapFragment fragment = this.$fragment;
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ExpandSnapshotWork(fragment, newParentView, mapBounds, null));
        return Unit.INSTANCE;
    }
}
