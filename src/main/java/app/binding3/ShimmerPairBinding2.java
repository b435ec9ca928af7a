/*
 * Holds a top and a bottom shimmer layout as a view binding with no container view of its own.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerPairBinding2 implements ViewBinding {
    @NonNull
    public final SquireShimmerLayout topShimmer;

    @NonNull
    public final SquireShimmerLayout bottomShimmer;

    public ShimmerPairBinding2(@NonNull SquireShimmerLayout topShimmer,
                                  @NonNull SquireShimmerLayout bottomShimmer) {
        this.topShimmer = topShimmer;
        this.bottomShimmer = bottomShimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot yields topShimmer only, so code that works on the root leaves bottomShimmer
        // untouched.
        return topShimmer;
    }
}
