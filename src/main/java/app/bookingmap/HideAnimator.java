/*
 * Slides the fragment's root view down by its own measured height over 500 ms, using the
 * fragment's interpolator, which moves it out of its laid-out area.
 */
package app.bookingmap;

import android.view.ViewPropertyAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAnimator extends Lambda implements Function0 {
    public final BookingMapFragment $fragment;

    public HideAnimator(BookingMapFragment bookingMapFragment) {
        super(0);
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final Object invoke() {
        // If the root has not been measured yet, its height is 0 and the view does not move.
        ViewPropertyAnimator duration = this.$fragment.getBinding().root.animate().translationY((float) this.$fragment.getBinding().root.getMeasuredHeight()).setDuration(500L);
        duration.setInterpolator(this.$fragment.interpolator);
        duration.start();
        return Unit.INSTANCE;
    }
}
