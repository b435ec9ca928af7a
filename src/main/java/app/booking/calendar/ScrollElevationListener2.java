/*
 * Raises or flattens the title bar as the time list scrolls. On each scroll change it compares the
 * vertical offset of the time scroll view with a threshold and sets the title's elevation to one
 * of two fixed values.
 */
package app.booking.calendar;

import android.view.ViewTreeObserver;

import app.binding3.RedesignCalendarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollElevationListener2 implements ViewTreeObserver.OnScrollChangedListener {
    public final RedesignCalendarBinding binding;
    public final float elevatedElevation;
    public final float flatElevation;
    public final float scrollThreshold;


    /**
     * The arguments come in this order: threshold first, then the raised elevation, then the flat
     * elevation. Passing them in another order would silently swap the behaviour.
     */
    public ScrollElevationListener2(RedesignCalendarBinding redesignCalendarBinding, float scrollThreshold, float elevatedElevation, float flatElevation) {
        this.binding = redesignCalendarBinding;
        this.scrollThreshold = scrollThreshold;
        this.elevatedElevation = elevatedElevation;
        this.flatElevation = flatElevation;
    }

    @Override
    public final void onScrollChanged() {
        RedesignCalendarBinding this_apply = this.binding;
        float scrollThreshold = this.scrollThreshold;
        float elevatedElevation = this.elevatedElevation;
        float flatElevation = this.flatElevation;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The comparison is strict, so exactly at the threshold the title stays flat. For example,
        // with a threshold of 8, scrollY 8 gives flatElevation and scrollY 9 gives
        // elevatedElevation.
        if (this_apply.timeScroll.getScrollY() > scrollThreshold) {
            this_apply.title.setElevation(elevatedElevation);
        } else {
            this_apply.title.setElevation(flatElevation);
        }
    }
}
