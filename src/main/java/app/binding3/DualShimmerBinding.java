/*
 * Holds two shimmer layouts as a view binding with no separate container view, and returns the
 * left one as the root.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualShimmerBinding implements ViewBinding {
    @NonNull
    public final SquireShimmerLayout leftShimmer;

    @NonNull
    public final SquireShimmerLayout rightShimmer;

    public DualShimmerBinding(@NonNull SquireShimmerLayout leftShimmer,
                                 @NonNull SquireShimmerLayout rightShimmer) {
        this.leftShimmer = leftShimmer;
        this.rightShimmer = rightShimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only leftShimmer is reached through getRoot; rightShimmer must be read from its own
        // field.
        return leftShimmer;
    }
}
