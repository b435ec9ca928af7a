/*
 * Receives a new parent view group and starts a PreloadSnapshotsWork for it in the fragment's
 * lifecycle scope; the work runs once the fragment is at least started.
 */
package app.bookingmap;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewMover extends Lambda implements Function1 {
    public final BookingMapFragment $fragment;

    public ParentViewMover(BookingMapFragment bookingMapFragment) {
        super(1);
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // A null view fails here, before any work is launched.
        Intrinsics.checkNotNullParameter(viewGroup, "newParentView");
        BookingMapFragment fragment = this.$fragment;
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new PreloadSnapshotsWork(fragment, viewGroup, null));
        return Unit.INSTANCE;
    }
}
