/*
 * Drives the expand animation frame by frame. Each update scales the four stored margins by the
 * animated fraction, writes them back into the container's layout params, and records in a
 * BooleanRef shared with the caller whether the map is still inset.
 */
package app.bookingmap;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Ref;

/**
 * Shrinks the snapshot container's margins from the minimized bounds to none as the animated value goes from 1 to 0,
 * so the map grows from where it stood to the whole container.
 */
public final class ExpandMapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BookingMapFragment fragment;
    private final Ref.BooleanRef isVisible;
    private final int startMargin;
    private final int endMargin;
    private final int topMargin;
    private final int bottomMargin;

    public ExpandMapUpdateListener(BookingMapFragment fragment, Ref.BooleanRef isVisible, int startMargin, int endMargin, int topMargin, int bottomMargin) {
        this.fragment = fragment;
        this.isVisible = isVisible;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast expects a float-valued animator; any other value type throws here.
        float value = (Float) animator.getAnimatedValue();
        FrameLayout container = fragment.getBinding().mapSnapshotContainer;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Each margin is scaled by the fraction. For example, a start margin of 40 at value 0.5
        // rounds to 20, and at value 0 every margin becomes 0.
        params.setMarginStart(Math.round(startMargin * value));
        params.setMarginEnd(Math.round(endMargin * value));
        params.topMargin = Math.round(topMargin * value);
        params.bottomMargin = Math.round(bottomMargin * value);
        // Setting the params back is what requests a new layout; changing the object alone does
        // not.
        container.setLayoutParams(params);
        // This becomes false only once the value reaches exactly 0, which is the end of the
        // expansion.
        isVisible.element = value > 0f;
    }
}
